/*
 * A neutral effect. When it ends, it runs DigestionDangXiaoGuoJieShu2Procedure with the entity's
 * level and coordinates, after the default attribute cleanup.
 */
package elrono.potion;

import elrono.procedures.DigestionDangXiaoGuoJieShu2Procedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * removeAttributeModifiers runs once when the effect ends, whether it runs out or is removed.
 */
public class DigestionMobEffect extends MobEffect {
	public DigestionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3381760);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calls super first, so the effect's attribute modifiers are gone before the procedure
		// runs.
		super.m_6386_(entity, attributeMap, amplifier);
		DigestionDangXiaoGuoJieShu2Procedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The tick check always passes, but there is no tick override here, so each tick only does
		// what the base class does.
		return true;
	}
}
