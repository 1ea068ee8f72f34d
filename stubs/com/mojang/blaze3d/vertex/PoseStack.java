// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d), not the real class.
package com.mojang.blaze3d.vertex;

/**
 * Passed through the render calls only; the stand-in keeps no matrices.
 */
public class PoseStack {
}
