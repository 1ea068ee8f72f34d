// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

/**
 * Stand-in: blocks, entities, scheduled block ticks and game rules as plain state. Sounds, particles and
 * explosions are recorded in the public lists; the light and the biome are one value each for the whole level.
 */
public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	@Nullable
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected long gameTime;
	public int brightness = 15; // stand-in: the light at every position
	public Biome biome = new Biome(0.8F); // stand-in: the biome at every position
	public final List<PlayedSound> sounds = new ArrayList<>(); // stand-in record
	public final List<SentParticle> particles = new ArrayList<>(); // stand-in record
	public final List<Explosion> explosions = new ArrayList<>(); // stand-in record

	public record PlayedSound(SoundEvent sound, double x, double y, double z) {
	}

	public record SentParticle(ParticleOptions particle, double x, double y, double z, int count) {
	}

	protected record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	protected Level(@Nullable MinecraftServer server, boolean isClientSide) {
		this.server = server;
		this.f_46443_ = isClientSide;
		this.scoreboard = server != null ? server.m_129896_() : new Scoreboard();
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameRules;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	public long m_46467_() {
		return gameTime;
	}

	public RecipeManager m_7465_() {
		return server.m_129894_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		// Always null in this stub; Minecraft returns the block entity stored at the position.
		return null;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			state.onPlace(this, pos, old, false);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		// Always leaves air in this stub; Minecraft puts back the block of any fluid there and
		// plays the break effect.
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (dropBlock)
			Block.m_49892_(state, this, pos, null);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_46672_(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			m_8055_(neighbor).neighborChanged(this, neighbor, block, pos, false);
		}
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// Repeated calls for the same position and block each add a tick here; Minecraft keeps
		// only one.
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.m_213877_() && type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Nullable
	public Player getPlayerByUUID(UUID uuid) { // srg: not listed
		for (Entity entity : entities)
			if (entity instanceof Player player && entity.m_20148_().equals(uuid))
				return player;
		return null;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Always accepted here; Minecraft's server rejects an entity whose UUID is already in use.
		entities.add(entity);
		return true;
	}

	@Override
	public int m_46803_(BlockPos pos) {
		return brightness;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return Holder.direct(biome);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(sound, x, y, z));
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new SentParticle(particle, x, y, z, 1));
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius);
		explosions.add(explosion);
		return explosion;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
