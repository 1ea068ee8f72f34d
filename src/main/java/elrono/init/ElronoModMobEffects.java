/*
 * Holds the register for the mod's two status effects, freezing and digestion. Each is constructed
 * with no arguments when mob effect registration runs, so get() on either field only works after
 * that.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.potion.DigestionMobEffect;
import elrono.potion.FreezingMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElronoModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ElronoMod.MODID);
	public static final RegistryObject<MobEffect> FREEZING = REGISTRY.register("freezing", () -> new FreezingMobEffect());
	public static final RegistryObject<MobEffect> DIGESTION = REGISTRY.register("digestion", () -> new DigestionMobEffect());
}
