// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	/**
	 * Stand-in buffer source: records every render type asked for, in order, and hands out a
	 * buffer that draws nothing.
	 */
	class BufferSource implements MultiBufferSource {
		private final List<RenderType> requested = new ArrayList<>();

		public BufferSource() {
		}

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			this.requested.add(renderType);
			return new VertexConsumer() {
			};
		}

		/**
		 * Stand-in: the render types asked for so far.
		 */
		public List<RenderType> getRequested() {
			return this.requested;
		}
	}
}
