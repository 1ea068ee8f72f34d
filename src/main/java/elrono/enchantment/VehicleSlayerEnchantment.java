/*
 * A COMMON enchantment in the ARMOR_LEGS category, checked in the LEGS slot, with no overrides
 * beyond its constructor.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VehicleSlayerEnchantment extends Enchantment {
	public VehicleSlayerEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[]{EquipmentSlot.LEGS});
	}
}
