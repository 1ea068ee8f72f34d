/*
 * A COMMON enchantment in the ARMOR_FEET category for the FEET slot, whose m_6586_ override
 * returns 2 in place of the inherited value.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HeavyEnchantment extends Enchantment {
	public HeavyEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
