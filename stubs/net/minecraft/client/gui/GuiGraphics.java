// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * The screens' draw calls. There is no drawing, so they do nothing.
 */
public class GuiGraphics {
	public GuiGraphics() {
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
	}

	/**
	 * Returns x: the stand-in measures no text.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return x;
	}
}
