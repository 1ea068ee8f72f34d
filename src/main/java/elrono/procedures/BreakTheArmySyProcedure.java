/*
 * Reacts to every living-entity attack: when the attacker's main-hand stack has a nonzero
 * BREAK_THE_ARMY level, the target's four armor slots are emptied, with a player getting each
 * piece back at count 1. A held Items.f_42740_, main hand before off hand, is then reset to count
 * 1, with an 80 cooldown for players.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class BreakTheArmySyProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null) {
			return;
		}
		if (event.getEntity() == null) {
			return;
		}
		// The damage source's m_7639_ supplies the attacker; if it is null, execute returns
		// without effect.
		execute(event, event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Entry for callers without an event; delegates with a null event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// i tracks the slot index 0 to 3 alongside the loop counter and is cast to int at each
		// use.
		double i = 0;
		// An attacker that isn't living is checked against the empty stack, whose level is 0, so
		// nothing happens.
		if (EnchantmentHelper.m_44843_(ElronoModEnchantments.BREAK_THE_ARMY.get(),
						sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			if ((entity instanceof Player)) {
				for (int index0 = 0; index0 < 4; index0++) {
					if (entity instanceof Player _player) {
						ItemStack _setval = (entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (i))) : ItemStack.f_41583_);
						// The stack handed to the player is forced to count 1 first.
						_setval.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setval);
					}
					if (entity instanceof Player _player) {
						// Armor list entry i is emptied and the inventory marked changed only
						// after the piece was handed over.
						_player.m_150109_().f_35975_.set((int) (i), ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _ent) {
						_ent.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (i)), ItemStack.f_41583_);
					}
					i = i + 1;
				}
			} else {
				// Non-player targets get nothing back; each of their armor slots is just set to
				// empty.
				for (int index1 = 0; index1 < 4; index1++) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set((int) (i), ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _ent) {
						_ent.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (i)), ItemStack.f_41583_);
					}
					i = i + 1;
				}
			}
			// Only one hand is affected: the off hand is checked only when the main hand doesn't
			// hold Items.f_42740_.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 80);
				if (entity instanceof LivingEntity) {
					// The held stack is reset to count 1 and placed back in the same hand.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					_setstack.m_41764_(1);
					((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 80);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					_setstack.m_41764_(1);
					((LivingEntity) entity).m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
