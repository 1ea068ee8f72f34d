/*
 * When a living entity lands, a "heavy" scoreboard score of 5 or more sets the size of an
 * ellipsoid of blocks below it. In that ellipsoid, blocks whose hardness is at most the boots'
 * HEAVY level are broken, sometimes with drops. After every fall the score is reset to 0, and the
 * objective is created if missing, so the score counts only what builds up between landings.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeavySy2Procedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing objective reads as 0, so no blocks are broken until something else creates and
		// raises the score.
		if (new Object() {
			public int getScore(String objname, Entity _ent) {
				Scoreboard scoreboard = _ent.m_9236_().m_6188_();
				Objective _so = scoreboard.m_83477_(objname);
				return _so != null ? scoreboard.m_83471_(_ent.m_6302_(), _so).m_83400_() : 0;
			}
		}.getScore("heavy", entity) >= 5) {
			// Radii are round(score*0.12)-1 horizontally and round(score*0.1)-1 vertically. Score
			// 5 gives 0 and 0, a single cell; score 20 gives round(2.4)-1 = 1 and round(2.0)-1 =
			// 1, a 3x3x3 box trimmed to an ellipsoid. Because the score is at least 5, neither
			// radius is negative.
			int _horizontalRadiusSphere = (int) (Math.round(new Object() {
				public int getScore(String objname, Entity _ent) {
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _so = scoreboard.m_83477_(objname);
					return _so != null ? scoreboard.m_83471_(_ent.m_6302_(), _so).m_83400_() : 0;
				}
			}.getScore("heavy", entity) * 0.12)) - 1;
			int _verticalRadiusSphere = (int) (Math.round((new Object() {
				public int getScore(String objname, Entity _ent) {
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _so = scoreboard.m_83477_(objname);
					return _so != null ? scoreboard.m_83471_(_ent.m_6302_(), _so).m_83400_() : 0;
				}
			}.getScore("heavy", entity) * 0.1))) - 1;
			// Every checked cell is offset one block down, so the ellipsoid is centred just under
			// the entity's feet.
			int _yIterationsSphere = _verticalRadiusSphere;
			for (int i = -_yIterationsSphere; i <= _yIterationsSphere; i++) {
				for (int j = -_horizontalRadiusSphere; j <= _horizontalRadiusSphere; j++) {
					for (int k = -_horizontalRadiusSphere; k <= _horizontalRadiusSphere; k++) {
						// The ellipsoid test is normalised per axis, and only cells with a sum of
						// at most 1 are considered. A radius of 0 divides by 1, so its one cell counts.
						double _distanceSq = ((double) (j * j)) / Math.max(1, _horizontalRadiusSphere * _horizontalRadiusSphere) + ((double) (i * i)) / Math.max(1, _verticalRadiusSphere * _verticalRadiusSphere)
								+ ((double) (k * k)) / Math.max(1, _horizontalRadiusSphere * _horizontalRadiusSphere);
						if (_distanceSq <= 1.0) {
							// A block breaks only if the boots' HEAVY level is at least its
							// hardness and that hardness is not negative, so blocks with negative
							// hardness never break. A non-living entity is checked with an empty
							// stack.
							if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
									.getEnchantmentLevel(ElronoModEnchantments.HEAVY.get()) >= world
											.m_8055_(BlockPos.m_274561_(x + j, y + i - 1, z + k)).m_60800_(world, BlockPos.m_274561_(x + j, y + i - 1, z + k))
									&& world.m_8055_(BlockPos.m_274561_(x + j, y + i - 1, z + k)).m_60800_(world, BlockPos.m_274561_(x + j, y + i - 1, z + k)) >= 0)) {
								// nextInt(0, 2) is inclusive. In 2 of 3 cases the block is removed
								// without drops; otherwise its drops are spawned first, then it is
								// removed and a particle is shown.
								if (Mth.m_216271_(RandomSource.m_216327_(), 0, 2) != 0) {
									world.m_46961_(BlockPos.m_274561_(x + j, y + i - 1, z + k), false);
								} else {
									{
										BlockPos _bp = BlockPos.m_274561_(x + j, y + i - 1, z + k);
										Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(x + j, y + i - 1, z + k), null);
										world.m_46961_(_bp, false);
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123778_, x + j, y + i - 1, z + k, 1, 0.01, 0.01, 0.01, 0.01);
								}
							}
						}
					}
				}
			}
		}
		{
			// The reset runs after every fall, including falls below the threshold, and creates
			// the objective first if it does not exist.
			Entity _ent = entity;
			Scoreboard scoreboard = _ent.m_9236_().m_6188_();
			Objective _so = scoreboard.m_83477_("heavy");
			if (_so == null) {
				_so = scoreboard.m_83436_("heavy", ObjectiveCriteria.f_83588_, Component.m_237113_("heavy"), ObjectiveCriteria.RenderType.INTEGER);
			}
			scoreboard.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
		}
	}
}
