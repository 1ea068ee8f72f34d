// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Only strength is set on these; Minecraft's blocks also carry collision, replaceability and
	 * other settings.
	 */
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_());
	public static final Block f_49990_ = register("water", BlockBehaviour.Properties.m_284310_().m_60978_(100));
	public static final Block f_152545_ = register("big_dripleaf", BlockBehaviour.Properties.m_284310_().m_60978_(0.1F));

	private static Block register(String id, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
