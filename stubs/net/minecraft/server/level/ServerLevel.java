// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) { // stand-in constructor
		super(server, false);
	}

	@Override
	public MinecraftServer m_7654_() {
		return super.m_7654_();
	}

	/**
	 * Each entity ticks, removed ones leave, then the block ticks that are due run.
	 */
	public void tick(BooleanSupplier haveTime) { // srg: not listed
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
		++gameTime;
		for (ScheduledTick tick : new ArrayList<>(scheduledTicks)) {
			if (tick.time() <= gameTime) {
				scheduledTicks.remove(tick);
				if (m_8055_(tick.pos()).m_60734_() == tick.block())
					m_8055_(tick.pos()).tick(this, tick.pos(), m_213780_());
			}
		}
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new SentParticle(particle, x, y, z, count));
		return count;
	}
}
