// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * The renderer of each entity type, created when it is registered.
 */
public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityModelSet entityModels;

	public EntityRenderDispatcher(EntityModelSet entityModels) {
		this.entityModels = entityModels;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { // srg: not listed
		return (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
	}

	/**
	 * Stand-in: the renderer created for that entity type, or null.
	 */
	public EntityRenderer<?> getRenderer(EntityType<?> type) {
		return this.renderers.get(type);
	}

	/**
	 * Stand-in for the game's renderer reload: creates the renderer now, from a context that bakes
	 * layers from the registered layer definitions.
	 */
	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		this.renderers.put(type, provider.create(new EntityRendererProvider.Context(this.entityModels)));
	}
}
