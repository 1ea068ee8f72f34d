/*
 * Each tick it runs, it sets an entity's frozen ticks to 200 and, on a server level, shows one
 * particle around its middle; both are skipped while m_6060_ is true.
 */
package elrono.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FreezingXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6060_()) {
			// Setting the value rather than adding to it keeps the frozen ticks at 200 for as long
			// as the effect keeps calling this.
			entity.m_146917_(200);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175821_, (x), (y + entity.m_20206_() / 2), (z), 1, entity.m_20205_() / 3, entity.m_20206_() / 2.8, entity.m_20205_() / 3, 0.01);
		}
	}
}
