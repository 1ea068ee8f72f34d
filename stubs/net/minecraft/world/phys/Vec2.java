// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
	public final float x; // srg: not listed
	public final float y; // srg: not listed

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
