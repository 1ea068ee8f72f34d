// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
