/*
 * Resolves a hit by the bone dice stick. If the attacker is a Player whose m_36403_(0) is 1, a
 * roll from -3 to 10 picks either the attacker or the struck entity, then damages or heals it. Two
 * main-hand enchantments change the roll through per-entity scoreboard objectives. GUARANTEE
 * counts misses in "guarantee" and forces a 10 on the struck entity at 7; CHEAT always forces that
 * result and counts uses in "cheat". The attacker gets a result message, and a cheat penalty check
 * runs last on every call.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

public class BoneDiceStickShiTiBeiGongJuJiZhongShiProcedure {
	/**
	 * Enchantment checks read the attacker's m_21205_() stack, not itemstack; itemstack only sets
	 * how much the penalty wears that stack. world, x, y and z are used only for the penalty
	 * commands and sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		// Both entities are used below for scores, names and damage, so either being null ends the
		// call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// random stays 0 when the roll block is skipped, so then only the penalty check can act.
		double random = 0;
		Entity target = null;
		// Non-players compare 0 against 1 and never roll, but the penalty check further down still
		// runs for them.
		if ((sourceentity instanceof Player _plr ? _plr.m_36403_(0) : 0) == 1) {
			random = Mth.m_216271_(RandomSource.m_216327_(), -3, 10);
			// A second roll of 0 turns the dice on the attacker; any other result targets the
			// struck entity.
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, 2) == 0) {
				target = sourceentity;
			} else {
				target = entity;
			}
			// The pity count grows on every miss: either the attacker is the target, or the struck
			// entity gets less than 10. A natural 10 on the struck entity leaves the count
			// unchanged.
			if ((EnchantmentHelper.m_44843_(ElronoModEnchantments.GUARANTEE.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0)
					&& ((target == sourceentity) || (target == entity && random < 10))) {
				{
					// Creates the objective on first use, then stores the current score plus one.
					// A missing objective reads as 0, so the first miss stores 1.
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("guarantee");
					if (_so == null) {
						_so = _sc.m_83436_("guarantee", ObjectiveCriteria.f_83588_, Component.m_237113_("guarantee"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null) {
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							}
							return 0;
						}
					}.getScore("guarantee", sourceentity) + 1);
				}
				// For example, a score reaching 7 here forces a 10 on the struck entity. The reset
				// to 0 happens in the report branch below, which this forced target always
				// reaches.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore("guarantee", sourceentity) >= 7) {
					target = entity;
					random = 10;
				}
			}
			// Runs after the GUARANTEE block, so it overrides that block's result: the struck
			// entity always takes a 10, and "cheat" goes up by one.
			if (EnchantmentHelper.m_44843_(ElronoModEnchantments.CHEAT.get(), sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_) != 0) {
				{
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("cheat");
					if (_so == null) {
						_so = _sc.m_83436_("cheat", ObjectiveCriteria.f_83588_, Component.m_237113_("cheat"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null) {
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							}
							return 0;
						}
					}.getScore("cheat", sourceentity) + 1);
				}
				target = entity;
				random = 10;
			}
			// A positive roll deals that many points of damage, with death messages built from the
			// death.attack.bone_dice keys. A roll of 0 does nothing.
			if (random > 0) {
				if (target instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
						@Override
						public Component m_6157_(LivingEntity _msgEntity) {
							String _translatekey = "death.attack.bone_dice";
							if (this.m_7639_() == null && this.m_7640_() == null) {
								return _msgEntity.m_21232_() != null ? Component.m_237110_(_translatekey + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_()) : Component.m_237110_(_translatekey, _msgEntity.m_5446_());
							}
							Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (this.m_7639_() instanceof LivingEntity _livingentity) {
								_itemstack = _livingentity.m_21205_();
							}
							return !_itemstack.m_41619_() && _itemstack.m_41788_()
									? Component.m_237110_(_translatekey + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
									: Component.m_237110_(_translatekey, _msgEntity.m_5446_(), _component);
						}
					}, (float) random);
			} else if (random < 0) {
				// A negative roll heals: health becomes current minus the roll, so 12 with a roll
				// of -3 gives 15. target.m_6084_() must be true.
				if (target.m_6084_() && target instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((target instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - random));
			}
			// Messages go only to a Player attacker whose level has m_5776_() false.
			// DecimalFormat("##") drops the fraction, so 7.0 prints as 7.
			if (target == sourceentity) {
				if (EnchantmentHelper.m_44843_(ElronoModEnchantments.GUARANTEE.get(), sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_) != 0) {
					// Shows misses left as 7 minus the current score, so 2 after five misses.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("投掷点数是" + new DecimalFormat("##").format(random) + "，目标为你！" + "离触发大保底还剩" + new DecimalFormat("##").format((7 - new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null) {
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										}
										return 0;
									}
								}.getScore("guarantee", sourceentity))) + "次！"),
								true);
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("投掷点数是" + new DecimalFormat("##").format(random) + "，目标为你！"), true);
				}
			} else {
				// Reached only when the struck entity is the target. A score of 7 or more here
				// means the pity result was paid out, so it is announced and the count restarts at
				// 0.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore("guarantee", sourceentity) >= 7) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("投掷点数是" + new DecimalFormat("##").format(random) + "，目标为" + entity.m_5446_().getString() + "！触发了大保底！"), true);
					{
						Entity _ent = sourceentity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("guarantee");
						if (_so == null) {
							_so = _sc.m_83436_("guarantee", ObjectiveCriteria.f_83588_, Component.m_237113_("guarantee"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
				} else if (EnchantmentHelper.m_44843_(ElronoModEnchantments.GUARANTEE.get(), sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_) != 0) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"投掷点数是" + new DecimalFormat("##").format(random) + "，目标为" + entity.m_5446_().getString() + "！离触发大保底还剩" + new DecimalFormat("##").format((7 - new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null) {
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										}
										return 0;
									}
								}.getScore("guarantee", sourceentity))) + "次！"),
								true);
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("投掷点数是" + new DecimalFormat("##").format(random) + "，目标为" + entity.m_5446_().getString() + "！"), true);
				}
				// A CHEAT hit sends a second message saying the result was rigged, after the one
				// chosen above.
				if (EnchantmentHelper.m_44843_(ElronoModEnchantments.CHEAT.get(), sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_) != 0) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("使用出千影响了结果！" + "投掷点数是" + new DecimalFormat("##").format(random) + "，目标为" + entity.m_5446_().getString() + "！"), true);
				}
			}
		}
		// Chance of being caught cheating grows with the cheat count
		if (0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 14 - new Object() {
			// The score here already includes this hit's CHEAT increment. For example, a score of
			// 4 leaves the range 0 to 10, and at 14 the range is just 0, so the penalty always
			// fires.
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("cheat", sourceentity)) && EnchantmentHelper.m_44843_(ElronoModEnchantments.CHEAT.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			{
				// Being caught restarts the cheat count, dropping the odds back to the lowest
				// level.
				Entity _ent = sourceentity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("cheat");
				if (_so == null) {
					_so = _sc.m_83436_("cheat", ObjectiveCriteria.f_83588_, Component.m_237113_("cheat"), ObjectiveCriteria.RenderType.INTEGER);
				}
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
			}
			{
				// Wears the attacker's held stack by itemstack.m_41776_() with no player. If
				// m_220157_ reports a break, the stack shrinks by one and its damage resets to 0.
				ItemStack _ist = sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_;
				if (_ist.m_220157_(itemstack.m_41776_(), RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The penalty also deals a flat 15 damage to the attacker, with the same bone_dice
			// message keys.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
					@Override
					public Component m_6157_(LivingEntity _msgEntity) {
						String _translatekey = "death.attack.bone_dice";
						if (this.m_7639_() == null && this.m_7640_() == null) {
							return _msgEntity.m_21232_() != null ? Component.m_237110_(_translatekey + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_()) : Component.m_237110_(_translatekey, _msgEntity.m_5446_());
						}
						Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity _livingentity) {
							_itemstack = _livingentity.m_21205_();
						}
						return !_itemstack.m_41619_() && _itemstack.m_41788_()
								? Component.m_237110_(_translatekey + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
								: Component.m_237110_(_translatekey, _msgEntity.m_5446_(), _component);
					}
				}, 15);
			// Runs title commands at permission level 4 as the server, targeting the player by
			// scoreboard name. The subtitle is cleared first so a stale one isn't shown under the new
			// title.
			if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + sourceentity.m_6302_() + " subtitle \"\"");
				// Sets all three title timings to 20 ticks before the title line is sent.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + sourceentity.m_6302_() + " times 20 20 20");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + sourceentity.m_6302_() + " title \"§e出千被发现，受到了惩罚！\"");
			}
			// The curse sound plays at the hit position x, y, z rather than at the attacker, and
			// only when m_5776_() is false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_6263_(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1, 1);
				}
			}
		}
	}
}
