/*
 * Registers three entity types and hooks two mod-bus events. Each builder is configured at class
 * load, but it is turned into an EntityType only inside its registry supplier. Attribute sets are
 * attached per type when attribute creation fires, and each entity class's static init runs during
 * common setup.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.entity.BonediceEntity;
import elrono.entity.SpiritBulletTNTEntity;
import elrono.entity.SubstituteEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElronoModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ElronoMod.MODID);
	/**
	 * All three builders share the MONSTER category, velocity updates and an update interval of 3.
	 * BONEDICE differs in its tracking range of 1 instead of 64, and the three differ in the
	 * floats passed to m_20699_.
	 */
	public static final RegistryObject<EntityType<BonediceEntity>> BONEDICE = register("bonedice",
			EntityType.Builder.<BonediceEntity>m_20704_(BonediceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1).setUpdateInterval(3)
					.setCustomClientFactory(BonediceEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<SpiritBulletTNTEntity>> SPIRIT_BULLET_TNT = register("spirit_bullet_tnt",
			EntityType.Builder.<SpiritBulletTNTEntity>m_20704_(SpiritBulletTNTEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiritBulletTNTEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SubstituteEntity>> SUBSTITUTE = register("substitute",
			EntityType.Builder.<SubstituteEntity>m_20704_(SubstituteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SubstituteEntity::new).m_20699_(0.7f, 1.1f));

	/**
	 * The same registryname is used as the register key and passed to m_20712_, so the built type
	 * and its registry entry always carry one id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork moves the three init calls onto the main thread, after the parallel
		// common-setup phase.
		event.enqueueWork(() -> {
			BonediceEntity.init();
			SpiritBulletTNTEntity.init();
			SubstituteEntity.init();
		});
	}

	/**
	 * Each type gets the attribute set from its class's createAttributes. A type added to REGISTRY
	 * without a put here has no attributes registered.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BONEDICE.get(), BonediceEntity.createAttributes().m_22265_());
		event.put(SPIRIT_BULLET_TNT.get(), SpiritBulletTNTEntity.createAttributes().m_22265_());
		event.put(SUBSTITUTE.get(), SubstituteEntity.createAttributes().m_22265_());
	}
}
