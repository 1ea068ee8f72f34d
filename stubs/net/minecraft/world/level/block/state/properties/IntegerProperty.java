// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	private final int min, max;

	protected IntegerProperty(String name, int min, int max) {
		// Minecraft throws unless 0 ≤ min < max; unchecked here.
		super(name, Integer.class);
		this.min = min;
		this.max = max;
	}

	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> getPossibleValues() {
		return IntStream.rangeClosed(min, max).boxed().toList();
	}
}
