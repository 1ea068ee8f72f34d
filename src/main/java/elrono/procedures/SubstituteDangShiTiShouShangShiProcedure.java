/*
 * Handles a hurt substitute once its health is at or below zero while it is still tamed. It shows
 * a burst of particles, clears its owner's "substitute" score so the owner may place another,
 * untames itself and is removed on the server. Because the tamed state is required, a substitute
 * already untamed by an earlier call does not repeat these steps.
 */
package elrono.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class SubstituteDangShiTiShouShangShiProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        // A non-living entity reads as -1 health here, but the TamableAnimal test that follows
        // still rejects it.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) <= 0 && entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
            if (world instanceof ServerLevel _level) {
                // Ten particles half a block above the point, spread 0.2 on each axis with speed
                // 0.01.
                _level.m_8767_(ParticleTypes.f_123759_, x, (y + 0.5), z, 10, 0.2, 0.2, 0.2, 0.01);
            }
            // The owner's score is cleared before removal so the owner can place a new substitute.
            // An owner that is not loaded has no score to clear here; the substitute is still removed.
            if ((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null) != null) {
                Scoreboard _sc = (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_6188_();
                Objective _so = _sc.m_83477_("substitute");
                if (_so == null) {
                    _so = _sc.m_83436_("substitute", ObjectiveCriteria.f_83588_, Component.m_237113_("substitute"), ObjectiveCriteria.RenderType.INTEGER);
                }
                Score _sco = _sc.m_83471_((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_6302_(), _so);
                _sco.m_83402_(0);
            }
            {
                Entity _ent = entity;
                // Untaming happens before removal, so the tamed check above fails on any later
                // call for this entity.
                if (_ent instanceof TamableAnimal _entSetTame)
                    _entSetTame.m_7105_(false);
            }
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
    }
}
