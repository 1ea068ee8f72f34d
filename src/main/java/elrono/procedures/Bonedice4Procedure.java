/*
 * Returns true only when the entity is a BonediceEntity whose DATA_dice entity-data value is 4;
 * null or other entities give false.
 */
package elrono.procedures;

import elrono.entity.BonediceEntity;

import net.minecraft.world.entity.Entity;

public class Bonedice4Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        return ((entity instanceof BonediceEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonediceEntity.DATA_dice) : 0) == 4);
    }
}
