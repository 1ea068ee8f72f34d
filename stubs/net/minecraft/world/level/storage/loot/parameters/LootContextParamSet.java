// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
