// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	/**
	 * Every registry by its registry name. The vanilla creative tab registry, which Forge does not
	 * wrap, is held here too.
	 */
	private static final Map<ResourceLocation, IForgeRegistry<?>> BY_KEY = new HashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = make(new ResourceLocation("block"));
	public static final IForgeRegistry<Item> ITEMS = make(new ResourceLocation("item"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(new ResourceLocation("enchantment"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(new ResourceLocation("entity_type"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(new ResourceLocation("menu"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make(new ResourceLocation("mob_effect"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(new ResourceLocation("sound_event"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make(new ResourceLocation("particle_type"));

	static {
		make(Registries.f_279569_.location());
	}

	private static <V> IForgeRegistry<V> make(ResourceLocation key) {
		IForgeRegistry<V> registry = new ForgeRegistry<>();
		BY_KEY.put(key, registry);
		return registry;
	}

	// Stand-in, not Forge's: the registry for a registry key (any of the above, or the creative tabs).
	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) BY_KEY.get(key.location());
	}
}
