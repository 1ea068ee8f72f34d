/*
 * A block type that adds nothing to Block; its properties come from m_284310_ alone.
 */
package elrono.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpiritTNTBlock extends Block {
	public SpiritTNTBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
