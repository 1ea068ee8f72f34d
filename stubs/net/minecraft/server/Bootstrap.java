// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	/**
	 * Loads the vanilla holders, which register their entries under the minecraft namespace.
	 */
	public static void bootStrap() { // srg: not listed
		Object[] loaded = {Blocks.f_50016_, Items.AIR, EntityType.f_20501_, SoundEvents.f_11677_, MobEffects.f_19612_, Enchantments.f_44986_, ParticleTypes.f_123744_};
	}
}
