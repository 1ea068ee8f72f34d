// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties())); // srg: not listed
	public static final Item f_42740_ = register("shield", new Item(new Item.Properties().m_41503_(336)));
	public static final Item OAK_PLANKS = register("oak_planks", new Item(new Item.Properties())); // srg: not listed
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties())); // srg: not listed
	public static final Item BIG_DRIPLEAF = register("big_dripleaf", new BlockItem(Blocks.f_152545_, new Item.Properties())); // srg: not listed

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
