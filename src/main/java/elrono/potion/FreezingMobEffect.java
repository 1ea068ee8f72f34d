/*
 * A harmful effect that runs FreezingXiaoGuoChiXuShiMeiKeFaShengProcedure with the entity's level
 * and coordinates on each tick while it is active.
 */
package elrono.potion;

import elrono.procedures.FreezingXiaoGuoChiXuShiMeiKeFaShengProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FreezingMobEffect extends MobEffect {
	public FreezingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The procedure gets the entity and its position, but not the amplifier.
		FreezingXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Every tick while the effect lasts.
		return true;
	}
}
