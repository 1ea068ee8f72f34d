// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.item;

public interface Tier {
	int m_6609_();

	int m_6604_();
}
