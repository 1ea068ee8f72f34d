// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.entity.ai.attributes;

/**
 * Stand-in: the mod names no attribute values, so a supplier carries none.
 */
public class AttributeSupplier {
	private AttributeSupplier() {
	}

	public static Builder builder() { // srg: not listed
		return new Builder();
	}

	public static class Builder {
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier();
		}
	}
}
