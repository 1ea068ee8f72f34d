// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in: the vanilla mobs the mod names are plain monsters of their type.
 */
public class EntityType<T extends Entity> {
	/**
	 * Unlike the real class, these five ids build plain monsters: husk, stray, zombie, silverfish
	 * and skeleton.
	 */
	public static final EntityType<Monster> f_20458_ = register("husk", Builder.<Monster>m_20704_(EntityType::monster, MobCategory.MONSTER));
	public static final EntityType<Monster> f_20481_ = register("stray", Builder.<Monster>m_20704_(EntityType::monster, MobCategory.MONSTER));
	public static final EntityType<Monster> f_20501_ = register("zombie", Builder.<Monster>m_20704_(EntityType::monster, MobCategory.MONSTER));
	public static final EntityType<Monster> f_20523_ = register("silverfish", Builder.<Monster>m_20704_(EntityType::monster, MobCategory.MONSTER).m_20699_(0.4F, 0.3F));
	public static final EntityType<Monster> f_20524_ = register("skeleton", Builder.<Monster>m_20704_(EntityType::monster, MobCategory.MONSTER));
	public static final EntityType<Boat> BOAT = register("boat", Builder.<Boat>m_20704_(Boat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F)); // srg: not listed
	public static final EntityType<Minecart> MINECART = register("minecart", Builder.<Minecart>m_20704_(Minecart::new, MobCategory.MISC).m_20699_(0.98F, 0.7F)); // srg: not listed
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F)); // srg: not listed
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC)); // srg: not listed
	private final EntityFactory<T> factory;
	final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static Monster monster(EntityType<Monster> type, Level level) {
		return new Monster(type, level) {
		};
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	@Nullable
	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	public String getDescriptionId() { // srg: not listed
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component getDescription() { // srg: not listed
		return Component.m_237115_(getDescriptionId());
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is dropped, whereas the real builder keeps it for getCategory.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The Forge builder stores this setting and the next three; this stub ignores them.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
