// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
