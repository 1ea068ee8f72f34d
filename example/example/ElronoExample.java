/*
 * Loads ElronoMod through ModLoader and then prints the mod's entries from seven Forge registries
 * and the values of two of its game rules. The prints run after loadMod, so they see what the
 * ElronoMod constructor handed to the mod event bus. print is generic over the registry's value
 * type, so one method serves blocks, items, effects and the rest.
 */
package example;

import elrono.ElronoMod;
import elrono.init.ElronoModGameRules;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The host's part: the stand-in loads the mod, then this prints what was registered under elrono.
 */
public class ElronoExample {
	public static void main(String[] args) {
		ModLoader.loadMod(ElronoMod.class);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("entity types", ForgeRegistries.ENTITY_TYPES);
		print("menus", ForgeRegistries.MENU_TYPES);
		print("effects", ForgeRegistries.MOB_EFFECTS);
		print("creative tabs", ForgeRegistries.byKey(Registries.f_279569_));
		// The rules are read from the overworld of a newly built MinecraftServer, through the same
		// m_6106_().m_5470_() chain that BonediceEntity uses for its roll.
		GameRules rules = new MinecraftServer().overworld().m_6106_().m_5470_();
		System.out.println("game rule bdoMax: " + rules.m_46215_(ElronoModGameRules.BDO_MAX));
		System.out.println("game rule devourMax: " + rules.m_46215_(ElronoModGameRules.DEVOUR_MAX));
	}

	private static <V> void print(String what, IForgeRegistry<V> registry) {
		List<String> ids = new ArrayList<>();
		for (V value : registry.getValues()) {
			ResourceLocation id = registry.getKey(value);
			// Only keys whose m_135827_() equals "elrono" are kept, so a registry with no such
			// entries prints "blocks (0): " with nothing after the colon.
			if (id.m_135827_().equals("elrono"))
				ids.add(id.toString());
		}
		// With two kept ids a and b, the line reads "items (2): a, b", the ids in the registry's
		// iteration order.
		System.out.println(what + " (" + ids.size() + "): " + String.join(", ", ids));
	}
}
