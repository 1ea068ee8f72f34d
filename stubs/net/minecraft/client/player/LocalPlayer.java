// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

/**
 * The client's player. Stand-in: client and server share one JVM, so it stands for the server
 * player a screen was opened for (NetworkHooks.openScreen sets it on Minecraft.f_91074_).
 */
public class LocalPlayer extends AbstractClientPlayer {
	private final ServerPlayer serverPlayer;

	public LocalPlayer(ServerPlayer serverPlayer) {
		super(serverPlayer.m_9236_(), serverPlayer.m_36316_());
		this.serverPlayer = serverPlayer;
	}

	// Stand-in, not the game's: the server player this client player stands for, who sends its messages.
	public ServerPlayer getServerPlayer() {
		return this.serverPlayer;
	}

	/**
	 * As the close packet would: the server player's menu closes, and with it the client's screen.
	 */
	@Override
	public void m_6915_() {
		super.m_6915_();
		this.serverPlayer.m_6915_();
	}
}
