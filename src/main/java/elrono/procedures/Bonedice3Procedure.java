/*
 * Returns true only for a BonediceEntity whose DATA_dice value is 3; null and other entity types
 * give false.
 */
package elrono.procedures;

import elrono.entity.BonediceEntity;

import net.minecraft.world.entity.Entity;

public class Bonedice3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BonediceEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonediceEntity.DATA_dice) : 0) == 3) {
			return true;
		}
		return false;
	}
}
