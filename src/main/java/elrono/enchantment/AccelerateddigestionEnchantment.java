/*
 * A COMMON, BREAKABLE-category enchantment for the main-hand slot, whose m_6586_ override returns
 * 3 in place of the inherited value.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AccelerateddigestionEnchantment extends Enchantment {
	public AccelerateddigestionEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
