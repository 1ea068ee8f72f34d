// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(ItemStack... items) {
		this.items = items;
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	/**
	 * Does nothing here; Minecraft notifies the container's listeners.
	 */
	@Override
	public void m_6596_() {
	}
}
