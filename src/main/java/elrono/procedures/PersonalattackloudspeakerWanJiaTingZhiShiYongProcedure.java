/*
 * Resets the entity's "loudspeaker" score to 0, creating the objective if it is absent. It then
 * scatters 100 particles around the entity at height y + 0.8, each aimed back toward the entity.
 */
package elrono.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class PersonalattackloudspeakerWanJiaTingZhiShiYongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleX = 0;
		double particleZ = 0;
		{
			Scoreboard _sc = entity.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("loudspeaker");
			if (_so == null) {
				_so = _sc.m_83436_("loudspeaker", ObjectiveCriteria.f_83588_, Component.m_237113_("loudspeaker"), ObjectiveCriteria.RenderType.INTEGER);
			}
			_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
		}
		// Offsets are random ints between -8 and 8 on x and z, so each particle sits a whole
		// number of blocks from the entity on each axis.
		for (int index0 = 0; index0 < 100; index0++) {
			particleX = x + (Mth.m_216271_(RandomSource.m_216327_(), -8, 8));
			particleZ = z + (Mth.m_216271_(RandomSource.m_216327_(), -8, 8));
			// The x and z arguments after the position are the offset back to the entity. For
			// example, particleX = x + 5 gives -5.
			world.m_7106_(ParticleTypes.f_123809_, particleX, y + 0.8, particleZ, x - particleX, 0.8, z - particleZ);
		}
	}
}
