/*
 * Lets an entity holding the dining fork eat the entity it right-clicks. The event handler keeps
 * one hand's event and passes the clicked target and the clicker to the private execute. That
 * method either eats: it removes the target, starts the Digestion effect, records the eaten type,
 * wears the fork and grants advancements. Or, when the eater is busy or the target is too big, it
 * only swings and plays a refusal sound. The Digestion effect and the fork cooldown set by one
 * bite are what refuse the next bite until they end.
 */
package elrono.procedures;

import elrono.entity.BonediceEntity;
import elrono.entity.SubstituteEntity;
import elrono.init.ElronoModEnchantments;
import elrono.init.ElronoModGameRules;
import elrono.init.ElronoModItems;
import elrono.init.ElronoModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DiningForkSyProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event fires separately for each hand, so only the hand that matches m_7655_
		// of the player goes on, and one click runs the logic once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates come from the event's block position and are used only for the refusal
		// sound further down.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(),
				event.getEntity());
	}

	/**
	 * Overload for callers without an event: it forwards null, and the private method never reads
	 * the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living target gives -1 as its size value, so it passes the DEVOUR_MAX test
		// whenever the rule is -1 or more. The test is inclusive: with DEVOUR_MAX 20, a target
		// value of 20 is eaten here even though the refusal test below also uses 20, because this
		// branch is checked first.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElronoModItems.DINING_FORK.get()
				&& !((sourceentity instanceof Player _plrCldRem10 ? _plrCldRem10.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false))
				&& !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElronoModMobEffects.DIGESTION.get()) : false))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= world.m_6106_().m_5470_().m_46215_(ElronoModGameRules.DEVOUR_MAX) && !(entity instanceof Player) && !(entity instanceof SubstituteEntity) && !entity.m_20147_() && !entity.m_20160_()) {
			// A 60-tick cooldown on the held item makes the cooldown test above refuse the next
			// bite until it ends.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
			// A riding target is dismounted before it is removed.
			if (entity.m_20159_())
				entity.m_8127_();
			// Removal happens only when the entity's level is not client-side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_6263_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.PLAYERS, 1, 1);
			}
			// Duration is max(10, ceil(value*20 - level*20)) ticks, where value is m_21223_ and
			// level is ACCELERATEDDIGESTION. With value 10 and level 2 that is 200 - 40 = 160. A
			// non-living target gives -20 - level*20, so the floor of 10 applies.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ElronoModMobEffects.DIGESTION.get(),
						(int) Math.max(10,
								Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) * 20
										- (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.ACCELERATEDDIGESTION.get()) * 20)),
						0, false, true));
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Stores the eaten type's registry key with ":" turned into ":entities/", so
			// "minecraft:cow" is stored as "minecraft:entities/cow".
			sourceentity.getPersistentData().m_128359_("Digestion", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().replace(":", ":entities/"));
			// nextInt(0, L) is inclusive, so a fork with enchantment level L is damaged with
			// chance 1/(L+1). At level 0 this is always 0, so the fork is damaged on every bite.
			// Creative-mode eaters are skipped.
			if (Mth.m_216271_(RandomSource.m_216327_(), 0,
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_)) == 0
					&& !new Object() {
						// On the server the game mode is read from the ServerPlayer. A client-side
						// player is looked up in the connection's player list, and if there is no
						// entry it counts as not creative.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(sourceentity)) {
				// When the damage call reports that the stack broke, one item is removed and its
				// damage is reset to 0.
				ItemStack _setstack = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
					_setstack.m_41774_(1);
					_setstack.m_41721_(0);
				}
			}
			// Eating a BonediceEntity awards every remaining criterion of eating_bone_dice, and
			// does nothing if it is already done.
			if (entity instanceof BonediceEntity) {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elrono:eating_bone_dice"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// COOK and RUMINATION only set flags in the eater's persistent data. Each flag is set
			// to true here and is never cleared in this method.
			if (EnchantmentHelper.m_44843_(ElronoModEnchantments.COOK.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				sourceentity.getPersistentData().m_128379_("FireFood", true);
			}
			if (EnchantmentHelper.m_44843_(ElronoModEnchantments.RUMINATION.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				sourceentity.getPersistentData().m_128379_("Rumination", true);
			}
			// Every successful bite by a server player completes bigmouthbigappetite, whatever was
			// eaten.
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elrono:bigmouthbigappetite"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElronoModItems.DINING_FORK.get()
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElronoModMobEffects.DIGESTION.get()) : false)
						|| (sourceentity instanceof Player _plrCldRem10 ? _plrCldRem10.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= world.m_6106_().m_5470_().m_46215_(ElronoModGameRules.DEVOUR_MAX))) {
			// Refusal branch: the fork is held and the eater is digesting, cooling down, or faces
			// a target whose value is at least DEVOUR_MAX. A target blocked only by the other
			// tests, such as a player, a SubstituteEntity or the m_20147_ and m_20160_ flags,
			// reaches neither branch, and nothing happens.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// The refusal sound plays only on the client side, at the position passed in.
				if (_level.m_5776_())
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.hat")), SoundSource.PLAYERS, 1, 1,
							false);
			}
		}
	}
}
