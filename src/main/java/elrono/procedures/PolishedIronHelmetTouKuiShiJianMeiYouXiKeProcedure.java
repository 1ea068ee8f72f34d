/*
 * When world.m_46803_ at the entity's block position returns 13 or more, a ServerLevel spawns
 * particles at y plus entity.m_20206_().
 */
package elrono.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PolishedIronHelmetTouKuiShiJianMeiYouXiKeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_46803_(BlockPos.m_274561_(x, y, z)) >= 13) {
			// The count is a random int between -10 and 1, so only a draw of 1 gives a positive
			// count. The 0.2 spreads and 0.08 speed are fixed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, y + entity.m_20206_(), z, (Mth.m_216271_(RandomSource.m_216327_(), -10, 1)), 0.2, 0.2, 0.2, 0.08);
		}
	}
}
