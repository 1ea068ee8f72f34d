// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private final GameType gameMode;

	/**
	 * Stand-in constructor: the profile and its game mode.
	 */
	public PlayerInfo(GameProfile profile, GameType gameMode) {
		this.profile = profile;
		this.gameMode = gameMode;
	}

	public GameProfile m_105312_() {
		return this.profile;
	}

	public GameType m_105325_() {
		return this.gameMode;
	}
}
