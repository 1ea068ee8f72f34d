// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	@Override
	protected BlockState with(Map<Property<?>, Comparable<?>> values) {
		// Always a new object; Minecraft reuses one cached state.
		return new BlockState(owner, values);
	}

	@Override
	protected BlockState asState() {
		return this;
	}
}
