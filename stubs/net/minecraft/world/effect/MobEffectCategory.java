// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
