/*
 * Reacts to every living entity being attacked. If the attacker's main-hand item carries the
 * UNDEAD_MONARCH enchantment and the attacker's cooldown time has passed, it summons mobs around
 * the victim, one per enchantment level. Each summon rolls a number from 0 to the level: low and
 * high rolls pick different mob types, and at level 3 or more the biome value at the victim can
 * swap in a third or fourth type. Every summon is tagged with the victim's UUID string and an
 * "undead_monarch_2" flag and gets a fixed block on its head, and each pass may wear down the
 * weapon. The attacker's persistent data holds the cooldown, which queued server work clears 20
 * ticks later.
 */
package elrono.procedures;

import elrono.ElronoMod;
import elrono.init.ElronoModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UndeadMonarchSyProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            // The attacker is taken from the damage source; a source with no attacking entity
            // gives null, which makes execute return at once.
            execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
        }
    }

    /**
     * Public entry point for callers that have no event; it passes a null event to the shared
     * implementation, which never reads it.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        execute(null, world, x, y, z, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;
        double roll = 0;
        // "undead_monarch" holds the game time 20 ticks after a trigger and blocks re-triggering until
        // then. Being a time, it also runs out when the queued reset below is lost to a logout or a stop.
        if (EnchantmentHelper.m_44843_(ElronoModEnchantments.UNDEAD_MONARCH.get(), (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 && sourceentity.getPersistentData().m_128454_("undead_monarch") <= sourceentity.m_9236_().m_46467_()) {
            // The time is set before any spawning, so attacks during the next 20 ticks skip this
            // block.
            sourceentity.getPersistentData().m_128356_("undead_monarch", sourceentity.m_9236_().m_46467_() + 20);
            // The level is read again from the main hand on each pass, so a level 3 weapon runs
            // three passes.
            for (int index0 = 0; index0 < (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.UNDEAD_MONARCH.get()); index0++) {
                // The roll is a whole number from 0 to the level inclusive, stored in a double. At
                // level 3 it is one of 0, 1, 2 or 3, so 0 and 1 take the first branch and 2 and 3
                // the second; at level 1 every roll lands in the first branch.
                roll = Mth.m_216271_(RandomSource.m_216327_(), 0, (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.UNDEAD_MONARCH.get()));
                if (roll <= 1) {
                    // The alternate low-roll mob needs both level 3 or more and the biome value at
                    // the victim's position times 100 being at least 200; otherwise the default
                    // low-roll type is used.
                    if ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.UNDEAD_MONARCH.get()) >= 3 && (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 >= 200)) {
                        // On a level that is not a ServerLevel the passes still run and may damage
                        // the weapon, but nothing is spawned.
                        if (world instanceof ServerLevel _level) {
                            // Placed at a random whole offset from -2 to 2 on x and z around the
                            // victim, at the victim's height.
                            Entity entitytospawn = (EntityType.f_20458_).m_262496_(_level, BlockPos.m_274561_((x + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -2, 2))), MobSpawnType.MOB_SUMMONED);
                            if (entitytospawn != null) {
                                entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                            // The tags tie the summon to the victim through the victim's UUID
                            // string and set the second key to true.
                            entitytospawn.getPersistentData().m_128359_("undead_monarch", (entity).m_20149_());
                            entitytospawn.getPersistentData().m_128379_("undead_monarch_2", true);
                            // A player summon gets the block at armor list index 3; any other
                            // living summon gets it in the head slot.
                            if (entitytospawn instanceof Player _player) {
                                _player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_152545_));
                                _player.m_150109_().m_6596_();
                            } else if (entitytospawn instanceof LivingEntity _entity) {
                                _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_152545_));
                            }
                        }
                    } else {
                        if (world instanceof ServerLevel _level) {
                            Entity entitytospawn = (EntityType.f_20501_).m_262496_(_level, BlockPos.m_274561_((x + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -2, 2))), MobSpawnType.MOB_SUMMONED);
                            if (entitytospawn != null) {
                                entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                            entitytospawn.getPersistentData().m_128359_("undead_monarch", (entity).m_20149_());
                            entitytospawn.getPersistentData().m_128379_("undead_monarch_2", true);
                            if (entitytospawn instanceof Player _player) {
                                _player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_152545_));
                                _player.m_150109_().m_6596_();
                            } else if (entitytospawn instanceof LivingEntity _entity) {
                                _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_152545_));
                            }
                            {
                                // Only this default low-roll summon becomes the victim's target,
                                // and only when the victim is a Mob.
                                Entity _ent = entity;
                                if (_ent instanceof Mob _entity)
                                    _entity.m_6710_((LivingEntity) entitytospawn);
                            }
                        }
                    }
                } else if (roll >= 2) {
                    // The high-roll alternate needs level 3 or more and the scaled biome value to
                    // be at most 10.
                    if ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ElronoModEnchantments.UNDEAD_MONARCH.get()) >= 3 && (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 <= 10)) {
                        if (world instanceof ServerLevel _level) {
                            Entity entitytospawn = (EntityType.f_20481_).m_262496_(_level, BlockPos.m_274561_((x + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -2, 2))), MobSpawnType.MOB_SUMMONED);
                            if (entitytospawn != null) {
                                entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                            entitytospawn.getPersistentData().m_128359_("undead_monarch", (entity).m_20149_());
                            entitytospawn.getPersistentData().m_128379_("undead_monarch_2", true);
                            if (entitytospawn instanceof Player _player) {
                                _player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_152545_));
                                _player.m_150109_().m_6596_();
                            } else if (entitytospawn instanceof LivingEntity _entity) {
                                _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_152545_));
                            }
                        }
                    } else {
                        if (world instanceof ServerLevel _level) {
                            // This default high-roll type spreads wider, from -4 to 4 blocks on x
                            // and z.
                            Entity entitytospawn = (EntityType.f_20524_).m_262496_(_level, BlockPos.m_274561_((x + Mth.m_216271_(RandomSource.m_216327_(), -4, 4)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -4, 4))), MobSpawnType.MOB_SUMMONED);
                            if (entitytospawn != null) {
                                entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                            entitytospawn.getPersistentData().m_128359_("undead_monarch", (entity).m_20149_());
                            entitytospawn.getPersistentData().m_128379_("undead_monarch_2", true);
                            if (entitytospawn instanceof Player _player) {
                                _player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_152545_));
                                _player.m_150109_().m_6596_();
                            } else if (entitytospawn instanceof LivingEntity _entity) {
                                _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_152545_));
                            }
                        }
                    }
                }
                {
                    // Each pass tries to damage the weapon by 4; when that call reports the item
                    // broke, the stack is shrunk by one and its damage is reset to 0.
                    ItemStack _ist = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_);
                    if (_ist.m_220157_(4, RandomSource.m_216327_(), null)) {
                        _ist.m_41774_(1);
                        _ist.m_41721_(0);
                    }
                }
            }
            // The time clears 20 ticks later, which limits each attacker to one trigger per 20
            // ticks no matter how many hits land.
            ElronoMod.queueServerWork(20, () -> {
                sourceentity.getPersistentData().m_128356_("undead_monarch", 0);
            });
        }
    }
}
