// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public interface RegistryAccess {
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	/**
	 * Stand-in: the one registry the mod reads is damage types; a damage type is made on first ask from its id.
	 */
	RegistryAccess BUILTIN = new RegistryAccess() {
		private final Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();

		@Override
		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			if (!key.equals(Registries.f_268580_))
				throw new IllegalStateException("Missing registry: " + key);
			return k -> (Holder.Reference<E>) holders.computeIfAbsent(k, x -> new Holder.Reference<>(new DamageType(k.location().m_135815_())));
		}
	};
}
