/*
 * On the client, binds each of the two menu types to the screen constructor that opens when the
 * server sends that menu.
 */
package elrono.init;

import elrono.client.gui.BoneDiceObserverGuiScreen;
import elrono.client.gui.ProfanityScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElronoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued with enqueueWork so the MenuScreens calls run on the main thread after the
		// parallel client setup instead of on a worker thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ElronoModMenus.PROFANITY.get(), ProfanityScreen::new);
			MenuScreens.m_96206_(ElronoModMenus.BONE_DICE_OBSERVER_GUI.get(), BoneDiceObserverGuiScreen::new);
		});
	}
}
