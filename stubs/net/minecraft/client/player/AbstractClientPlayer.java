// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level, GameProfile profile) {
		// Fixed origin and yaw 0, where the game uses the level's spawn position and angle.
		super(level, new BlockPos(0, 0, 0), 0.0F, profile);
	}
}
