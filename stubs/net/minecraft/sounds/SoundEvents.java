// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in: the vanilla sounds the mod names, registered under their vanilla ids.
 */
public class SoundEvents {
	public static final SoundEvent f_11677_ = register("item.armor.equip_iron");

	static {
		for (String id : new String[] {"block.bone_block.place", "entity.elder_guardian.curse", "entity.player.burp", "entity.generic.eat", "block.note_block.hat", "block.wool.step"})
			register(id);
	}

	private static SoundEvent register(String id) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
		ForgeRegistries.SOUND_EVENTS.register(sound.getLocation(), sound);
		return sound;
	}
}
