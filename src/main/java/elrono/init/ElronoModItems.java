/*
 * Registers the mod's items: plain items, a block item for each of the three blocks, and a spawn
 * egg for each of the three entity types. All come from suppliers run during Forge's item
 * registration.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.item.BoneDiceStickItem;
import elrono.item.DiningForkItem;
import elrono.item.GarcinolItem;
import elrono.item.PersonalattackloudspeakerItem;
import elrono.item.PolishedIronHelmetItem;
import elrono.item.SubstitutedollItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElronoModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, ElronoMod.MODID);
	public static final RegistryObject<Item> GARCINOL = REGISTRY.register("garcinol", () -> new GarcinolItem());
	/**
	 * The id really ends in _helmet_helmet and builds the nested Helmet class. Saved stacks store
	 * that id, so it must not change.
	 */
	public static final RegistryObject<Item> POLISHED_IRON_HELMET_HELMET = REGISTRY.register("polished_iron_helmet_helmet", () -> new PolishedIronHelmetItem.Helmet());
	/**
	 * A block field must be registered in ElronoModBlocks before it is wrapped here.
	 */
	public static final RegistryObject<Item> BONE_DICE_BLOCK = block(ElronoModBlocks.BONE_DICE_BLOCK);
	/**
	 * Items interleave with block items here, but each call only records a supplier. Declaration
	 * order does not make any block item depend on these.
	 */
	public static final RegistryObject<Item> BONE_DICE_STICK = REGISTRY.register("bone_dice_stick", () -> new BoneDiceStickItem());
	public static final RegistryObject<Item> BONE_DICE_OBSERVER = block(ElronoModBlocks.BONE_DICE_OBSERVER);
	public static final RegistryObject<Item> PERSONALATTACKLOUDSPEAKER = REGISTRY.register("personalattackloudspeaker", () -> new PersonalattackloudspeakerItem());
	/**
	 * The egg receives the RegistryObject itself, not get(), so the entity type does not need to
	 * exist when the egg is constructed. The two ints are its colours.
	 */
	public static final RegistryObject<Item> BONEDICE_SPAWN_EGG = REGISTRY.register("bonedice_spawn_egg", () -> new ForgeSpawnEggItem(ElronoModEntities.BONEDICE, -395810, -5262185, new Item.Properties()));
	public static final RegistryObject<Item> DINING_FORK = REGISTRY.register("dining_fork", () -> new DiningForkItem());
	public static final RegistryObject<Item> SPIRIT_TNT = block(ElronoModBlocks.SPIRIT_TNT);
	public static final RegistryObject<Item> SPIRIT_BULLET_TNT_SPAWN_EGG = REGISTRY.register("spirit_bullet_tnt_spawn_egg",
			() -> new ForgeSpawnEggItem(ElronoModEntities.SPIRIT_BULLET_TNT, -16750900, -10040065, new Item.Properties()));
	public static final RegistryObject<Item> SUBSTITUTEDOLL = REGISTRY.register("substitutedoll", () -> new SubstitutedollItem());
	public static final RegistryObject<Item> SUBSTITUTE_SPAWN_EGG = REGISTRY.register("substitute_spawn_egg",
			() -> new ForgeSpawnEggItem(ElronoModEntities.SUBSTITUTE, -4597319, -8011102, new Item.Properties()));

	/**
	 * getId() is fixed when the RegistryObject is created, so the item name is known at class
	 * load. block.get() waits inside the supplier, which runs when items register, after blocks.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
