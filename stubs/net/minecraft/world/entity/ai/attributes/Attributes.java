// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20);
	/**
	 * Vanilla defaults attack damage to 2.
	 */
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 1);
	public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4);
}
