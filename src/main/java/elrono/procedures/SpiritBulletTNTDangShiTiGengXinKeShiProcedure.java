/*
 * Drives an entity through a timed sequence using a "Spirit" counter in its persistent data,
 * raised once per call. For calls 1 through 40 it is lifted at a fixed 0.1 upward velocity with
 * the m_20242_ flag set and throws particles outward. At 80 the flag is cleared, and at exactly
 * 100 an explosion of power 2 goes off at its position.
 */
package elrono.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpiritBulletTNTDangShiTiGengXinKeShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleX = 0;
		double particleZ = 0;
		{
			// The counter grows by exactly 1 per call, so from a starting 0 the == 80 and == 100
			// tests each match a single call, and values past 100 trigger nothing.
			double _setval = entity.getPersistentData().m_128459_("Spirit") + 1;
			entity.getPersistentData().m_128347_("Spirit", _setval);
		}
		if (entity.getPersistentData().m_128459_("Spirit") <= 40) {
			// Velocity is overwritten rather than added to, so any horizontal motion is dropped
			// for these 40 calls.
			entity.m_20256_(new Vec3(0, 0.1, 0));
			entity.m_20242_(true);
			for (int index0 = 0; index0 < 10; index0++) {
				particleX = x + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2));
				particleZ = z + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2));
				// Particle velocity is twice the offset and points away from the entity: an x
				// offset of +2 gives an x speed of 4.
				world.m_7106_(ParticleTypes.f_123809_, particleX, y, particleZ, (particleX - x) * 2, 0, (particleZ - z) * 2);
			}
		}
		if (entity.getPersistentData().m_128459_("Spirit") == 80) {
			entity.m_20242_(false);
		}
		if (entity.getPersistentData().m_128459_("Spirit") == 100) {
			// The explosion runs only when m_5776_() is false, with power 2, the MOB interaction
			// mode and null as its first argument.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y, z, 2, Level.ExplosionInteraction.MOB);
		}
	}
}
