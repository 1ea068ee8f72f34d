// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d), not the real class.
package com.mojang.blaze3d.systems;

/**
 * GL state calls of the screens. There is no drawing, so they do nothing.
 */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) { // srg: not listed
	}

	public static void enableBlend() { // srg: not listed
	}

	public static void defaultBlendFunc() { // srg: not listed
	}

	public static void disableBlend() { // srg: not listed
	}
}
