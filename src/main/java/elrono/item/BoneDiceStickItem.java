/*
 * An item built with m_41503_(100) whose m_7579_ override first takes the inherited result, then
 * runs BoneDiceStickShiTiBeiGongJuJiZhongShiProcedure with the target's level and position, the
 * target, the attacker and the stack, and returns the inherited result unchanged.
 */
package elrono.item;

import elrono.procedures.BoneDiceStickShiTiBeiGongJuJiZhongShiProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BoneDiceStickItem extends Item {
	public BoneDiceStickItem() {
		super(new Item.Properties().m_41503_(100));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BoneDiceStickShiTiBeiGongJuJiZhongShiProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}
}
