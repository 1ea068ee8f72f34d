/*
 * A PathfinderMob with the base Mob attributes whose m_6075_ override hands the entity's level,
 * position and itself to SpiritBulletTNTDangShiTiGengXinKeShiProcedure after the inherited work.
 * init does nothing.
 */
package elrono.entity;

import elrono.init.ElronoModEntities;
import elrono.procedures.SpiritBulletTNTDangShiTiGengXinKeShiProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SpiritBulletTNTEntity extends PathfinderMob {
	public SpiritBulletTNTEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElronoModEntities.SPIRIT_BULLET_TNT.get(), world);
	}

	public SpiritBulletTNTEntity(EntityType<SpiritBulletTNTEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The coordinates are read after super.m_6075_() returns, so the procedure gets the
		// position as it stands after that call.
		SpiritBulletTNTDangShiTiGengXinKeShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
