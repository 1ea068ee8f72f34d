/*
 * A plain block built from m_284310_() properties, with no behaviour of its own.
 */
package elrono.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BoneDiceBlockBlock extends Block {
	public BoneDiceBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
