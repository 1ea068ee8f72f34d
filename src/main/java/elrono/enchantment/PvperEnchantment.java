/*
 * A COMMON enchantment in the WEAPON category for the main-hand slot, whose m_6586_ override
 * returns 7 in place of the inherited value.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PvperEnchantment extends Enchantment {
	public PvperEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 7;
	}
}
