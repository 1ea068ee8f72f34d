// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private BlockState blockState;

	public BlockState m_58900_() {
		return blockState;
	}

	public void m_6596_() {
	}
}
