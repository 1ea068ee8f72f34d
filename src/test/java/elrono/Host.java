package elrono;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once through the stand-in host, as the game would, and gives each test a fresh server,
 * its overworld and players in it.
 */
public class Host {
	static {
		ModLoader.loadMod(ElronoMod.class);
	}

	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.overworld();

	public ServerPlayer player(String name) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
		level.m_7967_(player);
		return player;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer(() -> true);
	}
}
