// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/**
	 * The level stored on the stack under "Enchantments", 0 where it has none.
	 */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
		for (Tag tag : stack.m_41785_())
			if (tag instanceof CompoundTag entry && entry.m_128461_("id").equals(id))
				return entry.m_128451_("lvl");
		return 0;
	}
}
