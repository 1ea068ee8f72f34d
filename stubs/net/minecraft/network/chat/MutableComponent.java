// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.network.chat;

import java.util.Arrays;

/**
 * Stand-in: a literal text, or a translation key with its arguments (no language lookup).
 */
public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;

	MutableComponent(String text, String key, Object... args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public String getKey() { // from TranslatableContents
		return key;
	}

	@Override
	public String getString() {
		return text != null ? text : key;
	}

	@Override
	public String toString() {
		return text != null ? text : key + Arrays.toString(args);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && toString().equals(c.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
