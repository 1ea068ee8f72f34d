/*
 * A PathfinderMob that holds one rolled face and gets a new one each time it is interacted with.
 * The face lives in the synced DATA_dice, which is saved and loaded under the key "Datadice", and
 * a copy goes to the persistent number dice2. BoneDiceObserverBlock reads the face through the
 * Bonedice procedures.
 */
package elrono.entity;

import elrono.init.ElronoModEntities;
import elrono.init.ElronoModGameRules;
import elrono.procedures.BonediceYouJiShiTiShiProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The face shown is DATA_dice (0 until the first roll), read by Bonedice2-6Procedure and the
 * renderer. Bonedice1Procedure reads the same face from the persistent number dice2.
 */
public class BonediceEntity extends PathfinderMob {
	public static final EntityDataAccessor<Integer> DATA_dice = SynchedEntityData.m_135353_(BonediceEntity.class, EntityDataSerializers.f_135028_);

	public BonediceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElronoModEntities.BONEDICE.get(), world);
	}

	public BonediceEntity(EntityType<BonediceEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// DATA_dice starts at 0, so an entity saved before any roll writes Datadice 0.
		this.f_19804_.m_135372_(DATA_dice, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Datadice", this.f_19804_.m_135370_(DATA_dice));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without Datadice leaves the value at its default of 0.
		if (compound.m_128441_("Datadice"))
			this.f_19804_.m_135381_(DATA_dice, compound.m_128451_("Datadice"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// This procedure runs before the roll, so it still sees the previous DATA_dice and dice2.
		BonediceYouJiShiTiShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// The server rolls a face from 1 to the bdoMax game rule; DATA_dice carries it to the client.
		if (!this.m_9236_().m_5776_()) {
			// With bdoMax at 6, the face is 1 to 6. BoneDiceObserverBlock has ROLL flags only for
			// faces 1 to 6, and its OUTPUT stops at 6.
			int face = Mth.m_216271_(this.m_217043_(), 1, this.m_9236_().m_6106_().m_5470_().m_46215_(ElronoModGameRules.BDO_MAX));
			this.f_19804_.m_135381_(DATA_dice, face);
			// Both stores get the same face, so DATA_dice and dice2 agree after every roll.
			this.getPersistentData().m_128347_("dice2", face);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The entity uses only the base Mob attributes and adds nothing.
		return Mob.m_21552_();
	}
}
