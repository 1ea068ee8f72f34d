// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in: an explosion is recorded, nothing is broken or pushed.
 */
public class Explosion {
	private final Vec3 position;
	private final float radius;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
		this.position = new Vec3(x, y, z);
		this.radius = radius;
	}

	public Vec3 getPosition() { // from Forge
		return position;
	}

	public float radius() { // stand-in
		return radius;
	}
}
