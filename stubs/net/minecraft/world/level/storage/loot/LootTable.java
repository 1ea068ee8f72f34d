// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in: rolls each pool's rolls, picks an entry by weight ("minecraft:item" or "minecraft:empty") and applies
 * "minecraft:set_count"; conditions and other functions are not read.
 */
public class LootTable {
	public static final LootTable EMPTY = new LootTable(new JsonObject()); // srg: not listed
	private final JsonObject json;

	LootTable(JsonObject json) {
		this.json = json;
	}

	public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
		RandomSource random = params.m_287182_().m_213780_();
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		if (!json.has("pools"))
			return items;
		for (JsonElement p : json.getAsJsonArray("pools")) {
			JsonObject pool = p.getAsJsonObject();
			// The bonus_rolls field is not read here, unlike Minecraft.
			for (int roll = number(pool.get("rolls"), random); roll > 0; roll--) {
				int total = 0;
				for (JsonElement e : pool.getAsJsonArray("entries"))
					total += weight(e.getAsJsonObject());
				// With a total weight of zero this throws; Minecraft's pool yields nothing
				// instead.
				int pick = random.m_188503_(total);
				for (JsonElement e : pool.getAsJsonArray("entries")) {
					JsonObject entry = e.getAsJsonObject();
					pick -= weight(entry);
					if (pick < 0) {
						if (entry.get("type").getAsString().equals("minecraft:item"))
							items.add(stack(entry, random));
						break;
					}
				}
			}
		}
		// Stacks come back unsplit; Minecraft splits any above the item's max stack size.
		return items;
	}

	private static ItemStack stack(JsonObject entry, RandomSource random) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
		if (entry.has("functions"))
			for (JsonElement f : entry.getAsJsonArray("functions"))
				if (f.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count"))
					stack.m_41764_(number(f.getAsJsonObject().get("count"), random));
		return stack;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}

	private static int number(JsonElement value, RandomSource random) {
		if (value.isJsonPrimitive())
			return value.getAsInt();
		JsonObject range = value.getAsJsonObject();
		return Mth.m_216271_(random, range.get("min").getAsInt(), range.get("max").getAsInt());
	}
}
