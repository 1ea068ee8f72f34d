// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() { // srg: not listed
		return name;
	}

	public Class<T> getValueClass() { // srg: not listed
		return clazz;
	}

	public abstract Collection<T> getPossibleValues(); // srg: not listed

	@Override
	public String toString() {
		return name;
	}
}
