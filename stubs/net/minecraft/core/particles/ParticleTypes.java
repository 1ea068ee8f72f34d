// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("flame");
	public static final SimpleParticleType f_123759_ = register("poof");
	public static final SimpleParticleType f_123764_ = register("spit");
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");
	public static final SimpleParticleType f_123778_ = register("campfire_signal_smoke");
	public static final SimpleParticleType f_123809_ = register("enchant");
	public static final SimpleParticleType f_175821_ = register("snowflake");
	public static final SimpleParticleType f_175830_ = register("electric_spark");

	/**
	 * Makes each type without the limiter flag that the game's constructor takes; the campfire
	 * smoke types set it there.
	 */
	private static SimpleParticleType register(String id) {
		SimpleParticleType type = new SimpleParticleType();
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
		return type;
	}
}
