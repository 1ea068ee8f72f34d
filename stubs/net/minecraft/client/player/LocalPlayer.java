// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.Level;

/**
 * Only the type of Minecraft.f_91074_; the stand-in has no client player (the field stays null).
 */
public abstract class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(Level level, GameProfile profile) {
		super(level, profile);
	}
}
