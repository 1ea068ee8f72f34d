// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType(); // srg: not listed
}
