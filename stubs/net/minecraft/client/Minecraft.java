// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

/**
 * The client: one instance, holding the open screen, the layer definitions, the entity renderers
 * and the connection's player list.
 */
public class Minecraft {
	private static Minecraft instance;
	// Stand-in: the GUI size of an 854x480 window at GUI scale 2.
	private static final int GUI_WIDTH = 427;
	private static final int GUI_HEIGHT = 240;
	public final Font f_91062_ = new Font();
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public Screen f_91080_;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(this.entityModels);
	private final ClientPacketListener connection = new ClientPacketListener();

	private Minecraft() {
	}

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/**
	 * Sets the open screen and initialises it at the GUI size; null closes it.
	 */
	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}

	public EntityModelSet m_167973_() {
		return this.entityModels;
	}

	public EntityRenderDispatcher m_91290_() {
		return this.entityRenderDispatcher;
	}

	public ClientPacketListener m_91403_() {
		return this.connection;
	}
}
