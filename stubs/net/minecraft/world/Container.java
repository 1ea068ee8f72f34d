// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6596_();
}
