/*
 * Gives the helmet the iron armour material. While it is worn, it runs
 * PolishedIronHelmetTouKuiShiJianMeiYouXiKeProcedure with the wearer's level and coordinates on
 * every armour tick. The abstract base only fixes the material. The nested Helmet picks the head
 * slot and adds the tick hook.
 */
package elrono.item;

import elrono.procedures.PolishedIronHelmetTouKuiShiJianMeiYouXiKeProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Iron armour values; only the helmet exists.
 */
public abstract class PolishedIronHelmetItem extends ArmorItem {
	public PolishedIronHelmetItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Helmet extends PolishedIronHelmetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			PolishedIronHelmetTouKuiShiJianMeiYouXiKeProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}
