/*
 * Runs on every living entity tick. When the item in the FEET slot carries the HEAVY enchantment
 * and the entity is not a spectator or creative player, it damps the entity's velocity. It then
 * forces a downward vertical speed that grows with the enchantment level and with the entity's
 * "heavy" scoreboard score. The score climbs on each tick where the two block checks pass and
 * drops to zero when m_20069_() is true, so it acts as a counter kept across ticks. Any entity
 * whose score is 20 or more emits particles scaled by it.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeavySyProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level and coordinates are passed; the event is forwarded but execute
		// never reads it.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// m_44843_ returns the HEAVY level of the FEET item, and non-living entities are checked
		// against ItemStack.f_41583_ instead. A result of 0 skips the whole movement and scoring
		// block, but the particle step at the end still runs.
		if (EnchantmentHelper.m_44843_((ElronoModEnchantments.HEAVY.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
			// The two anonymous helpers differ only in the GameType they test. Both return false
			// for non-players, so mobs with an enchanted FEET item are affected too.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				{
					// Scales velocity by 1 - level * 0.5: level 1 halves it, level 2 zeroes it and
					// level 3 multiplies it by -0.5, reversing it. Only the x and z parts of this
					// result survive, because the next block replaces y.
					Vec3 _setval = entity.m_20184_().m_82490_(1 - (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.HEAVY.get()) * 0.5);
					entity.m_20256_(_setval);
				}
				{
					// Pull downwards, harder with a higher enchantment level and a higher accumulated "heavy" score
					Vec3 _setval = new Vec3(entity.m_20184_().f_82479_, -0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.HEAVY.get()) + (new Object() {
						// Reads the "heavy" score, or 0 if the objective does not exist yet.
						// Example: level 1 with score 20 gives a y speed of -0.5 + 20 * -0.05 =
						// -1.5.
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null) {
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							}
							return 0;
						}
					}.getScore("heavy", entity)) * (-0.05), entity.m_20184_().f_82481_);
					entity.m_20256_(_setval);
				}
				// Both the block state from entity.m_20075_() and the block at (x, y - 1, z) must
				// be Blocks.f_50016_ for the score to grow.
				if ((entity.m_20075_()).m_60734_() == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50016_) {
					{
						// The objective is created on first use with integer rendering, so later
						// reads find it.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("heavy");
						if (_so == null) {
							_so = _sc.m_83436_("heavy", ObjectiveCriteria.f_83588_, Component.m_237113_("heavy"), ObjectiveCriteria.RenderType.INTEGER);
						}
						// The sum is truncated after the addition. Score 3 at level 1 becomes
						// (int) 4.5 = 4, so level 1 adds 1 per tick, level 2 adds 3 and level 3
						// adds 4.
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_((int) ((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("heavy", entity)) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.HEAVY.get()) * 1.5));
					}
				}
				// This runs after the increment, so a tick where both conditions hold ends with a
				// score of 0.
				if (entity.m_20069_()) {
					{
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("heavy");
						if (_so == null) {
							_so = _sc.m_83436_("heavy", ObjectiveCriteria.f_83588_, Component.m_237113_("heavy"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
					}
				}
			}
		}
		// This check sits outside the enchantment test, so an entity keeps emitting particles
		// while its score stays at 20 or more, even without the enchantment.
		if ((new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("heavy", entity)) >= 20) {
			// Particle counts are score * 0.2 truncated: 20 gives 4 and 37 gives 7. The two calls
			// differ only in particle type and speed (0.01 vs 0.1), and only a ServerLevel emits
			// them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, y, z, (int) ((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore("heavy", entity)) * 0.2), 0.1, 0.1, 0.1, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y, z, (int) ((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore("heavy", entity)) * 0.2), 0.1, 0.1, 0.1, 0.1);
		}
	}
}
