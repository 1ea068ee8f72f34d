// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * A render type keeps its name and the texture it was asked for, so a caller can read which
 * textures were requested.
 */
public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/**
	 * Stand-in: the texture this render type was created with.
	 */
	public ResourceLocation texture() {
		return this.texture;
	}

	@Override
	public String toString() {
		return this.name + "[" + this.texture + "]";
	}
}
