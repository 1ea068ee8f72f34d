// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Stand-in: the client's list of online players is empty; every level here is the server's.
 */
public class ClientPacketListener {
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return null;
	}
}
