// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
	public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
		super(entity);
	}
}
