/*
 * On each player tick in the END phase, this code checks the player's LEGS item for the
 * VEHICLE_SLAYER enchantment and makes a random draw, then acts on the entity returned by
 * m_20202_. A Boat or a Minecart gets m_146870_ and an explosion at the player's spot. The player
 * is then moved up half a block, and items from a named loot table are dropped there. Any other
 * such entity is damaged instead. The tick handler and the public overload both lead into one
 * private execute that holds all of the logic.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VehicleSlayerSyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Limiting this to END means the logic runs once per player tick, not in both the START
		// and END phases.
		if (event.phase == TickEvent.Phase.END) {
			// The player's m_9236_ level becomes world, and its m_20185_, m_20186_ and m_20189_
			// values become x, y and z; the explosion, the teleport and the drops are all placed
			// from these.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Three tests must all hold. m_20159_ must be true. EnchantmentHelper.m_44843_ must give a
		// non-zero result for VEHICLE_SLAYER on the LEGS item, and a non-living entity is tested
		// against ItemStack.f_41583_. A draw from Mth.m_216271_ with bounds 0 and 49 must land on
		// 0, so most ticks do nothing even when the enchantment is present.
		if (entity.m_20159_() && EnchantmentHelper.m_44843_(ElronoModEnchantments.VEHICLE_SLAYER.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) != 0
				&& Mth.m_216271_(RandomSource.m_216327_(), 0, 49) == 0) {
			{
				// Boat is tested before Minecart. Any other entity from m_20202_ gets m_6469_ with
				// an amount of 10 plus its m_21223_ value if it is a LivingEntity, or else 10 + -1
				// = 9; a living one that reports 20 takes 30.
				if (entity.m_20202_() instanceof Boat) {
					{
						Entity _ent = entity;
						// This reads m_5776_ on the vehicle's own level, not on the world
						// argument, and calls m_146870_ only when that flag is false.
						if (!_ent.m_20202_().m_9236_().m_5776_())
							_ent.m_20202_().m_146870_();
					}
					// The explosion uses the same y + 0.5 offset as the teleport and the drops, so
					// all three happen at one point above the recorded y.
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_254849_(null, x, y + 0.5, z, 0, Level.ExplosionInteraction.MOB);
					{
						Entity _ent = entity;
						// The move comes after the vehicle call. For a ServerPlayer, the same
						// coordinates and the entity's m_146908_ and m_146909_ values are also
						// passed through f_8906_.
						_ent.m_6021_(x, y + 0.5, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y + 0.5, z, _ent.m_146908_(), _ent.m_146909_());
					}
					// Drops need m_5776_ to be false and m_7654_ to be non-null. The loot context
					// holds the block position containing x, y, z, its block state and its block
					// entity, under the parameter set f_81410_.
					if (!world.m_5776_() && world.m_7654_() != null) {
						BlockPos pos = BlockPos.m_274561_(x, y, z);
						for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("ycmod:vehicleslayerboat")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(pos)).m_287289_(LootContextParams.f_81462_, world.m_7702_(pos)).m_287235_(LootContextParamSets.f_81410_))) {
							if (world instanceof ServerLevel _level) {
								// Each returned stack becomes its own item entity at y + 0.5, with
								// m_32010_(10) applied before it is added.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.5, z, itemstackiterator);
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (entity.m_20202_() instanceof Minecart) {
					{
						Entity _ent = entity;
						if (!_ent.m_20202_().m_9236_().m_5776_())
							_ent.m_20202_().m_146870_();
					}
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_254849_(null, x, y + 0.5, z, 0, Level.ExplosionInteraction.MOB);
					{
						Entity _ent = entity;
						_ent.m_6021_(x, y + 0.5, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y + 0.5, z, _ent.m_146908_(), _ent.m_146909_());
					}
					if (!world.m_5776_() && world.m_7654_() != null) {
						BlockPos pos = BlockPos.m_274561_(x, y, z);
						// This is the same sequence as the boat branch; only the loot table id
						// differs.
						for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("ycmod:vehicleslayerminecart")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(pos)).m_287289_(LootContextParams.f_81462_, world.m_7702_(pos)).m_287235_(LootContextParamSets.f_81410_))) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.5, z, itemstackiterator);
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else {
					(entity.m_20202_()).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10 + (entity.m_20202_() instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1));
				}
			}
		}
	}
}
