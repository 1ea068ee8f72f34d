// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The layer definitions by location; each bake builds a fresh part tree from one.
 */
public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	/**
	 * Throws IllegalArgumentException for a location no definition was registered under.
	 */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = this.roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}

	/**
	 * Stand-in: filled from EntityRenderersEvent.RegisterLayerDefinitions (the game does it on resource reload).
	 */
	public void putLayerDefinition(ModelLayerLocation location, LayerDefinition definition) {
		this.roots.put(location, definition);
	}
}
