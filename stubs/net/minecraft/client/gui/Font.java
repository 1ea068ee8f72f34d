// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.gui;

/**
 * Passed to the draw calls only; the stand-in has no glyphs.
 */
public class Font {
	public Font() {
	}
}
