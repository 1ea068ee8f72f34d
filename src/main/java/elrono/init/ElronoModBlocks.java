/*
 * Declares the mod's block register and three blocks, each constructed by its supplier only when
 * Forge fires block registration. Calling get() on a field before that throws.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.block.BoneDiceBlockBlock;
import elrono.block.BoneDiceObserverBlock;
import elrono.block.SpiritTNTBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElronoModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, ElronoMod.MODID);
	/**
	 * ElronoModItems.block reuses these ids as item ids, so renaming a block id also renames its
	 * item.
	 */
	public static final RegistryObject<Block> BONE_DICE_BLOCK = REGISTRY.register("bone_dice_block", () -> new BoneDiceBlockBlock());
	public static final RegistryObject<Block> BONE_DICE_OBSERVER = REGISTRY.register("bone_dice_observer", () -> new BoneDiceObserverBlock());
	public static final RegistryObject<Block> SPIRIT_TNT = REGISTRY.register("spirit_tnt", () -> new SpiritTNTBlock());
}
