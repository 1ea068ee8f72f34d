// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * The client's list of online players (their game modes), by UUID.
 */
public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

	public ClientPacketListener() {
	}

	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return this.playerInfoMap.get(id);
	}

	/**
	 * Stand-in for the server's player list update: adds or replaces the entry of that profile.
	 */
	public void putPlayerInfo(PlayerInfo info) {
		this.playerInfoMap.put(info.m_105312_().getId(), info);
	}
}
