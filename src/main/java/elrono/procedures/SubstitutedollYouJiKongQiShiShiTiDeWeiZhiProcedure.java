/*
 * Places a substitute from the doll item when the user's "substitute" score is 0, and otherwise
 * tells the player that only one is allowed. Placing sets the score to 1, which blocks further
 * placements until a substitute procedure resets it to 0. It also applies a short effect, plays a
 * wool step sound, pushes the user along its look direction and spawns the substitute tamed to the
 * player. Outside creative mode it uses up one doll.
 */
package elrono.procedures;

import elrono.init.ElronoModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

public class SubstitutedollYouJiKongQiShiShiTiDeWeiZhiProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null) return;
        // Only one substitute per player at a time
        if (new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) {
                    Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                    return _sco.m_83400_();
                }
                return 0;
            }
        }.getScore("substitute", entity) == 0) {
            {
                // The score is claimed right after the check, before any spawning.
                Entity _ent = entity;
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_("substitute");
                if (_so == null) {
                    _so = _sc.m_83436_("substitute", ObjectiveCriteria.f_83588_, Component.m_237113_("substitute"), ObjectiveCriteria.RenderType.INTEGER);
                }
                Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                _sco.m_83402_(1);
            }
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
            if (world instanceof Level _level && !_level.m_5776_())
                _level.m_6263_(null, (x), (y), (z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.step")), SoundSource.PLAYERS, 1, 1);
            // Keeps the horizontal parts of the look direction and sets vertical speed to 0.2; a
            // level look vector of (0, 0, 1) gives motion (0, 0.2, 1).
            entity.m_20256_(new Vec3((entity.m_20154_().f_82479_), 0.2, (entity.m_20154_().f_82481_)));
            if (world instanceof ServerLevel _level) {
                // Spawns one block above the point and turns it to a random yaw in [0, 360)
                // degrees.
                Entity entitytospawn = (ElronoModEntities.SUBSTITUTE.get()).m_262496_(_level, BlockPos.m_274561_((x), (y + 1), (z)), MobSpawnType.MOB_SUMMONED);
                if (entitytospawn != null) {
                    entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
                }
                // Only a Player can become the owner, so when another kind of entity uses the doll
                // the substitute stays untamed.
                if (entitytospawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                    _toTame.m_21828_(_owner);
                // The name is the user's display name with a fixed suffix.
                entitytospawn.m_6593_(Component.m_237113_(entity.m_5446_().getString() + "的替身"));
                // The substitute gets the owner's current health as its max health
                ((LivingEntity) entitytospawn).m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F));
                // Health is set after the max so the old max does not cap it; an owner at 13.5
                // health yields a substitute with max 13.5 starting at 13.5.
                if (entitytospawn instanceof LivingEntity _livingEntity)
                    _livingEntity.m_21153_(entitytospawn instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F);
            }
            if (!(new Object() {
                // Returns true only for creative players. On the server it checks the player's
                // game mode, and on the client it checks the connection's player info, which may
                // be absent.
                public boolean checkGamemode(Entity _ent) {
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                    else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                    return false;
                }
            }.checkGamemode(entity)))
                itemstack.m_41774_(1);
        } else {
            // The status-bar message is sent from the server side only.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("只能有一个替身！"), true);
        }
    }
}
