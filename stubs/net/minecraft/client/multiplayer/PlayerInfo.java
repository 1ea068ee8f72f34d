// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	public GameType m_105325_() {
		return gameMode;
	}
}
