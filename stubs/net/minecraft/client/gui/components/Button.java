// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Pressing (m_5691_) runs the button's OnPress.
 */
public class Button extends AbstractButton {
	protected final Button.OnPress onPress; // srg: not listed

	protected Button(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static Button.Builder m_253074_(Component message, Button.OnPress onPress) {
		return new Button.Builder(message, onPress);
	}

	@Override
	public void m_5691_() {
		this.onPress.onPress(this);
	}

	public static class Builder {
		private final Component message;
		private final Button.OnPress onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public Builder(Component message, Button.OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Button.Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_() {
			// The bounds reach this stub's AbstractWidget constructor, which drops them, unlike
			// Minecraft, where the widget keeps its position and size.
			return new Button(this.x, this.y, this.width, this.height, this.message, this.onPress);
		}
	}

	public interface OnPress {
		void onPress(Button button); // srg: not listed
	}
}
