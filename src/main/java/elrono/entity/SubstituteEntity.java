/*
 * A TamableAnimal whose behaviour lives in three procedures. m_6075_ passes its level and position
 * to SubstituteDangShiTiGengXinKeShiProcedure after the inherited work. m_6469_ does the same with
 * SubstituteDangShiTiShouShangShiProcedure after damage is applied. m_6071_ gives the interacting
 * player to SubstituteYouJiShiTiShiProcedure. It uses only the base Mob attributes.
 */
package elrono.entity;

import elrono.init.ElronoModEntities;
import elrono.procedures.SubstituteDangShiTiGengXinKeShiProcedure;
import elrono.procedures.SubstituteDangShiTiShouShangShiProcedure;
import elrono.procedures.SubstituteYouJiShiTiShiProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * Spawned tamed by the substitute doll. Its owner is what the procedures work with.
 */
public class SubstituteEntity extends TamableAnimal {
	public SubstituteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElronoModEntities.SUBSTITUTE.get(), world);
	}

	public SubstituteEntity(EntityType<SubstituteEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// It never breeds.
		return null;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// This runs after super.m_6075_(), each time that method is called on this entity.
		SubstituteDangShiTiGengXinKeShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The damage is taken first, so the procedure sees the health after a killing blow.
		boolean retval = super.m_6469_(damagesource, amount);
		SubstituteDangShiTiShouShangShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// The inherited result is returned unchanged, so the procedure cannot change whether the
		// hit counted. It runs even when super returned false.
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Unlike the other two procedures, this one gets the interacting player and not a
		// position.
		SubstituteYouJiShiTiShiProcedure.execute(this, sourceentity);
		// The result depends only on the side the call runs on, whatever the procedure did.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
