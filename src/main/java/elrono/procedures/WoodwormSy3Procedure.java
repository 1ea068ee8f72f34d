/*
 * On each LivingAttackEvent, this code takes the attacker from the damage source's m_7639_ and
 * checks the item from its m_21205_ for WOODWORM. It then rolls against that enchantment level. On
 * a successful roll it summons an entity of type EntityType.f_20523_ at the attacker's block
 * position. It then calls m_220157_ on the same item with six times the level, and when that
 * returns true it shrinks the stack by one and calls m_41721_(0).
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WoodwormSy3Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// These null checks cover only the event and the attacked entity; a null attacker is
		// stopped inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The level must be non-zero and also at least a draw from Mth.m_216271_ with bounds 1 and
		// 10. For level 3 the check passes on draws of 1, 2 or 3, and level 10 passes on every
		// draw.
		if (EnchantmentHelper.m_44843_(
						ElronoModEnchantments.WOODWORM.get(),
						sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_
				) != 0
				&& (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.WOODWORM.get()) >= Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
			if (world instanceof ServerLevel _level) {
				// The summon happens only on a ServerLevel, at the block position containing the
				// attacker's coordinates.
				EntityType.f_20523_.m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), (sourceentity.m_20189_())),
						MobSpawnType.MOB_SUMMONED);
			}
			ItemStack stack = sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;
			// The amount grows with the level, so level 2 passes 12. The stack is read again from
			// m_21205_, not from the stack tested above.
			if (stack.m_220157_(6 * (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.WOODWORM.get()),
					RandomSource.m_216327_(), null)) {
				stack.m_41774_(1);
				stack.m_41721_(0);
			}
		}
	}
}
