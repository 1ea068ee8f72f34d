// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("generic"));
	public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create(Registries.f_268580_, new ResourceLocation("player_attack")); // srg: not listed
	public static final ResourceKey<DamageType> f_268671_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("fall"));
}
