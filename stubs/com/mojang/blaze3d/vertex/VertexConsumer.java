// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d), not the real class.
package com.mojang.blaze3d.vertex;

/**
 * Passed to the models only; nothing is drawn into it.
 */
public interface VertexConsumer {
}
