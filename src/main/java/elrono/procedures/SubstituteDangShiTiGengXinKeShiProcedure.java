/*
 * Runs for a substitute entity: it pulls nearby mobs off the substitute's owner onto the
 * substitute, counts calls in the substitute's "exist" score, and retires the substitute when that
 * count hits 2400. Retiring clears the owner's "substitute" score, which the doll-placing
 * procedure needs to be 0 before another substitute can be placed. It also removes the substitute
 * on the server and drops a fresh doll item. Each call adds one to the count before checking it,
 * so retirement happens on the call that writes 2400.
 */
package elrono.procedures;

import elrono.init.ElronoModItems;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class SubstituteDangShiTiGengXinKeShiProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
	    Vec3 _center = new Vec3(x, y, z);
	    // Collects every entity in the box grown 16 blocks each way from the given point, a
	    // 32-block cube, ordered nearest first; the order has no effect on which mobs get
	    // redirected.
	    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
	    // Mobs targeting the owner switch their target to the substitute
	    for (Entity entityiterator : _entfound) {
	        // Only mobs whose current target is the same object as this substitute's owner are
	        // redirected. The comparison is by reference, not by equality; an owner that is not
	        // loaded is nobody's target.
	        if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && entityiterator instanceof Mob && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null) {
	            // Only a living substitute can become a mob's target; a substitute that passed the
	            // owner check is already a TamableAnimal and so is always living.
	            if (entity instanceof LivingEntity livingEntity)
                ((Mob) entityiterator).m_6710_(livingEntity);
            }
	    }
        {
            // Adds one to this substitute's own "exist" score and creates the objective on first
            // use; the score is keyed by the entity's scoreboard name, so each substitute keeps
            // its own count.
            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("exist");
            if (_so == null) {
                _so = _sc.m_83436_("exist", ObjectiveCriteria.f_83588_, Component.m_237113_("exist"), ObjectiveCriteria.RenderType.INTEGER);
            }
            Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
            // The current value is read through the helper below, which yields 0 when the
            // objective is missing; on a fresh substitute the first call writes 0 + 1 = 1.
            _sco.m_83402_(new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null) {
                        Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                        return _sco.m_83400_();
                    }
                    return 0;
                }
            }.getScore("exist", entity) + 1);
        }
        // Once the counter reaches 2400 the substitute disappears and drops the doll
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
        }.getScore("exist", entity) == 2400) {
            // An owner that is not loaded has no score to reset here; the substitute still goes and drops the doll.
            if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null) {
                Scoreboard _sc = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_6188_();
                Objective _so = _sc.m_83477_("substitute");
                if (_so == null) {
                    _so = _sc.m_83436_("substitute", ObjectiveCriteria.f_83588_, Component.m_237113_("substitute"), ObjectiveCriteria.RenderType.INTEGER);
                }
                Score _sco = _sc.m_83471_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_6302_(), _so);
                _sco.m_83402_(0);
            }
            // Removal happens only on the server side; the doll drop below is likewise limited to
            // a ServerLevel.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            if (world instanceof ServerLevel _level) {
                // The doll appears half a block above the given point, and the pickup delay of 10
                // stops it being collected right away.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(ElronoModItems.SUBSTITUTEDOLL.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
        }
    }
}
