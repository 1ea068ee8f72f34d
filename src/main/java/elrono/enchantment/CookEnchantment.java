/*
 * A COMMON, BREAKABLE-category enchantment tied to the main-hand slot, with nothing overridden
 * beyond the constructor.
 */
package elrono.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CookEnchantment extends Enchantment {
	public CookEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
