/*
 * A plain item with default properties and no behaviour of its own.
 */
package elrono.item;

import net.minecraft.world.item.Item;

public class GarcinolItem extends Item {
	public GarcinolItem() {
		super(new Item.Properties());
	}
}
