// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) { // stand-in constructor
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation getId() { // srg: not listed
		return id;
	}
}
