/*
 * Returns true only when the entity's persistent dice2 value equals 1; null gives false.
 */
package elrono.procedures;

import net.minecraft.world.entity.Entity;

public class Bonedice1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("dice2") == 1) {
			return true;
		}
		return false;
	}
}
