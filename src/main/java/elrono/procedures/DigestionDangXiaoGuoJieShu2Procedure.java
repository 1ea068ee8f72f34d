/*
 * Finishes a digestion: on the server it rolls the loot table whose id is stored in the entity's
 * Digestion tag and turns each drop into hunger and saturation for a player, a spat-out item, or a
 * dropped item. When the FireFood tag is set, the first edible drop with a matching
 * RecipeType.f_44108_ recipe is replaced by that recipe's result. The boolean tags FireFood and
 * Rumination are read and cleared here. Afterwards it plays a burp and, by the last path segment
 * of the id, queues mob effects or, for a creeper, causes an immediate explosion.
 */
package elrono.procedures;

import elrono.ElronoMod;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DigestionDangXiaoGuoJieShu2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String eatenMob = "";
		// Loot rolling and item spawning happen only where m_5776_ is false; the sound, effects
		// and explosion after the loop check the side again on their own.
		if (!world.m_5776_()) {
			if (world.m_7654_() != null) {
				// The table id is the Digestion tag lowercased with Locale.ENGLISH, so the letters
				// don't depend on the default locale; the roll uses the position, its block state
				// and the optional block entity as context.
				for (ItemStack goodsListItem : world.m_7654_().m_278653_() // 获取战利品表
								.m_278676_(new ResourceLocation(entity.getPersistentData().m_128461_("Digestion").toLowerCase(Locale.ENGLISH)))
								.m_287195_(new LootParams.Builder((ServerLevel) world)
												.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(BlockPos.m_274561_(x, y, z)))
												.m_287286_(LootContextParams.f_81461_, world.m_8055_(BlockPos.m_274561_(x, y, z)))
												.m_287289_(LootContextParams.f_81462_, world.m_7702_(BlockPos.m_274561_(x, y, z)))
												.m_287235_(LootContextParamSets.f_81410_))) {
					// FireFood applies only to an edible drop that also has a recipe matching a
					// one-slot container holding it; anything else goes to the raw branch below.
					if (entity.getPersistentData().m_128471_("FireFood") && goodsListItem.m_41720_().m_41472_() // 是否是食物
									&& (world instanceof Level _level
													? _level.m_7465_().m_44015_(RecipeType.f_44108_,
																	new SimpleContainer(new ItemStack[] {goodsListItem}), _level)
																	.isPresent()
													: false)) { // 是否需要熔炼
						// Rumination needs both the tag and hunger of 20 or more; non-players read
						// 0 here and never ruminate.
						if (entity.getPersistentData().m_128471_("Rumination")
										&& ((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0) >= 20)) { // 返嚼
							if (world instanceof ServerLevel _level) {
								// The recipe is looked up again and its result copied, so the
								// spawned stack is the converted item, or empty if nothing
								// matched, one block up with a pickup delay of 10.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, (world instanceof Level _level1
												? _level1.m_7465_().m_44015_(RecipeType.f_44108_,
																new SimpleContainer(new ItemStack[] {goodsListItem}), _level1)
																.map(recipe -> recipe.m_8043_(_level1.m_9598_()).m_41777_())
																.orElse(ItemStack.f_41583_)
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							// Clearing Rumination means only the first ruminated drop of a roll is
							// spat out; later edible drops are absorbed or, above 20 hunger,
							// ignored.
							entity.getPersistentData().m_128379_("Rumination", false);
						} else if (!((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0) > 20)) { // 吸收
							if (entity instanceof Player _plr0) {
								// Example: hunger 17 and a result worth 6 gives min(20, 23) = 20;
								// a result that isn't edible adds 0.
								_plr0.m_36324_().m_38705_(Math.min(20, // 饥饿值
												((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0)
																+ ((world instanceof Level _level
																				? _level.m_7465_().m_44015_(RecipeType.f_44108_,
																								new SimpleContainer(new ItemStack[] {goodsListItem}),
																								_level)
																								.map(recipe -> recipe
																												.m_8043_(_level.m_9598_())
																												.m_41777_())
																								.orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_().m_41472_()
																								? (world instanceof Level _level
																												? _level
																																.m_7465_()
																																.m_44015_(RecipeType.f_44108_,
																																				new SimpleContainer(
																																								new ItemStack[] {goodsListItem}),
																																				_level)
																																.map(recipe -> recipe
																																				.m_8043_(
																																								_level.m_9598_())
																																				.m_41777_())
																																.orElse(ItemStack.f_41583_)
																												: ItemStack.f_41583_)
																												.m_41720_().m_41473_().m_38744_()
																				: 0))));
							}
							if (entity instanceof Player _plr1) {
								// Saturation is raised the same way from the result's saturation
								// value and also capped at 20, e.g. 14.0 + 9.6 gives 20.
								_plr1.m_36324_().m_38717_(Math.min(20, // 饱和度
												((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38722_() : 0)
																+ ((world instanceof Level _level
																				? _level.m_7465_().m_44015_(RecipeType.f_44108_,
																								new SimpleContainer(new ItemStack[] {goodsListItem}),
																								_level)
																								.map(recipe -> recipe
																												.m_8043_(_level.m_9598_())
																												.m_41777_())
																								.orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_().m_41472_() // 是否是食物
																								? (world instanceof Level _level
																												? _level
																																.m_7465_()
																																.m_44015_(RecipeType.f_44108_,
																																				new SimpleContainer(
																																								new ItemStack[] {goodsListItem}),
																																				_level)
																																.map(recipe -> recipe
																																				.m_8043_(
																																								_level.m_9598_())
																																				.m_41777_())
																																.orElse(ItemStack.f_41583_)
																												: ItemStack.f_41583_)
																												.m_41720_().m_41473_().m_38745_()
																								: 0))));
							}
						}
						// Particles appear for a cooked drop whether it was spat out, absorbed or
						// skipped because hunger was over 20.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 5, 0.2, 0.5, 0.2, 0.05);
						// FireFood is cleared inside the loop, so of two edible drops with
						// matching recipes only the first is converted; the second goes through
						// the raw branch.
						entity.getPersistentData().m_128379_("FireFood", false);
					} else {
						if ((goodsListItem.m_41720_().m_41472_())) { // 是否是食物
							// Same rules as the cooked branch, but using the drop itself: hunger
							// of 20 or more with Rumination spits the raw item back out.
							if (((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0) >= 20)
											&& entity.getPersistentData().m_128471_("Rumination")) { // 返嚼
								entity.getPersistentData().m_128379_("Rumination", false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, goodsListItem);
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							} else if (!((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0) > 20)) { // 吸收
								if (entity instanceof Player _plr0) {
									_plr0.m_36324_().m_38705_(Math.min(20, // 饥饿值
													((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38702_() : 0)
																	+ (goodsListItem.m_41720_().m_41472_()
																					? goodsListItem.m_41720_().m_41473_().m_38744_()
																					: 0))));
								}
								if (entity instanceof Player _plr1) {
									_plr1.m_36324_().m_38717_(Math.min(20, // 饱和度
													((entity instanceof Player _plrGetDat ? _plrGetDat.m_36324_().m_38722_() : 0)
																	+ (goodsListItem.m_41720_().m_41472_()
																					? goodsListItem.m_41720_().m_41473_().m_38745_()
																					: 0f))));
								}
							}
						} else {
							// Drops that aren't food are always spawned one block up with a pickup
							// delay of 10, regardless of hunger or tags.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, goodsListItem);
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
		// The burp plays once per call, after all drops, and even when the loot table yielded
		// nothing.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")),
								SoundSource.PLAYERS, 1, 1);
		}
		// Keeps the text after the first slash, e.g. "minecraft:entities/zombie" becomes "zombie";
		// with no slash, indexOf gives -1 and the whole string is kept. Unlike the table id, this
		// is not lowercased.
		eatenMob = (entity.getPersistentData().m_128461_("Digestion")
						.substring((entity.getPersistentData().m_128461_("Digestion").indexOf("/") + 1)));
		// contains lets variants such as "zombie_villager" match, while "husk" must match exactly;
		// each queued task rechecks that the entity is living and m_5776_ is false when it runs.
		if (eatenMob.contains("zombie") || eatenMob.equals("husk")) {
			ElronoMod.queueServerWork(4, () -> {
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0, false, true));
			});
		}
		// Being a contains test, "cave_spider" also matches and gets the 80-tick f_19614_ effect.
		if (eatenMob.contains("spider")) {
			ElronoMod.queueServerWork(4, () -> {
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 0, false, true));
			});
		}
		// One queued task applies three effects: f_19612_ at amplifier 2 and f_19604_ for 300
		// ticks, then f_19614_ at amplifier 1 for 1200 ticks.
		if (eatenMob.equals("pufferfish")) { // 河豚中毒
			ElronoMod.queueServerWork(4, () -> {
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 2, false, true));
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0, false, true));
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1200, 1, false, true));
			});
		}
		if (eatenMob.equals("wither_skeleton")) { // 凋零骷髅
			ElronoMod.queueServerWork(4, () -> {
				if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
					((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0, false, true));
			});
		}
		// Unlike the effects, the creeper explosion is not queued: power 1, one block above the
		// position, MOB interaction and no source entity.
		if (eatenMob.equals("creeper")) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, (y + 1), z, 1, Level.ExplosionInteraction.MOB);
			}
		}
	}
}
