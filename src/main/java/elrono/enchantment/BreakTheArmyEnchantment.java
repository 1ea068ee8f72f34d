/*
 * A COMMON enchantment in the WEAPON category for the main-hand slot, adding no overrides of its
 * own.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BreakTheArmyEnchantment extends Enchantment {
	public BreakTheArmyEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
