package elrono.item;

import net.minecraft.world.item.Item;

/**
 * Eating is done by DiningForkSyProcedure on the entity interact event, not here.
 */
public class DiningForkItem extends Item {
	public DiningForkItem() {
		super(new Item.Properties().m_41503_(100));
	}
}
