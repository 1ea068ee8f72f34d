/*
 * Stores a fixed formatted string under the "Profanity" key in the tag of the entity's m_21205_()
 * item, then calls m_6915_() when the entity is a player.
 */
package elrono.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ProfanityChoiceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Profanity", "§k啊§f↑§k啊§f↓");
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
