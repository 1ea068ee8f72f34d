/*
 * A COMMON enchantment in the ARMOR_FEET category, checked in the FEET slot, with no overrides of
 * its own.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FirewalkerEnchantment extends Enchantment {
	public FirewalkerEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
	}
}
