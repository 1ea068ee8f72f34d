/*
 * Reacts to a living entity being attacked. If the attacker's main-hand item has the PVPER
 * enchantment, the target's "pvpercd" flag is false and a level-weighted random roll hits 0, a
 * ServerLevel spawns an EntityType.f_20501_ entity at the target. When the attacker is a player,
 * three server commands then show that player a title.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PvperSyProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A null attacking entity from event.getSource().m_7639_() is rejected later by execute's
		// own guard.
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The enchantment is read from the attacker's m_21205_() item, not the target's.
		if (EnchantmentHelper.m_44843_((ElronoModEnchantments.PVPER.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// The roll is skipped while the target's persistent "pvpercd" boolean is true.
			if (!(entity.getPersistentData().m_128471_("pvpercd"))) {
				// The roll needs a random int between 0 and 7 minus the level to come out 0; level
				// 1 draws up to 6 and level 3 up to 4, so higher levels succeed more often. A
				// player target must also return exactly 0.0F from m_36403_(0.0F), while
				// non-players always pass this part through the 0.0F fallback.
				if (0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 7 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.PVPER.get()))
						&& (entity instanceof Player _plr ? _plr.m_36403_(0.0F) : 0.0F) == 0.0F) {
					{
						if (world instanceof ServerLevel _level) {
							// The entity is placed at the target's block position, and the null
							// check keeps the setters from running when m_262496_ returns null.
							Entity entityToSpawn = EntityType.f_20501_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// Three setters get random ints between 0 and 4, then m_20334_
								// gets random x and z between -1 and 1 with a fixed 0.2 y.
								entityToSpawn.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), 0, 4));
								entityToSpawn.m_5618_(Mth.m_216271_(RandomSource.m_216327_(), 0, 4));
								entityToSpawn.m_5616_(Mth.m_216271_(RandomSource.m_216327_(), 0, 4));
								entityToSpawn.m_20334_((Mth.m_216271_(RandomSource.m_216327_(), -1, 1)), 0.2, (Mth.m_216271_(RandomSource.m_216327_(), -1, 1)));
							}
						}
					}
					if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
						// Commands run through the server's dispatcher from a source at the
						// attacker's position with permission level 4, targeting the attacker by
						// m_6302_(). The empty subtitle and the "times 20 20 20" timing are sent
						// first because the title command is what starts the display, using the
						// subtitle and timing already set.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
									("title " + sourceentity.m_6302_() + " subtitle \"\""));
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
									("title " + sourceentity.m_6302_() + " times 20 20 20"));
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
									("title " + sourceentity.m_6302_() + " title \"还是PVP大佬\""));
					}
				}
			}
		}
	}
}
