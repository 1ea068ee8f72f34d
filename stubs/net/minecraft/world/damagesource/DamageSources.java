// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final RegistryAccess registryAccess;

	public DamageSources(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	private DamageSource source(ResourceKey<DamageType> key, Player entity) {
		return new DamageSource(registryAccess.<DamageType>m_175515_(Registries.f_268580_).m_246971_(key), entity);
	}

	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	/**
	 * Each call builds a new source here; the game returns one shared fall source.
	 */
	public DamageSource fall() { // srg: not listed
		return source(DamageTypes.f_268671_, null);
	}
}
