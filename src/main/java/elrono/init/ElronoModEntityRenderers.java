/*
 * Client-only: when Forge requests entity renderers, this pairs each of the three mod entity types
 * with its renderer constructor. Forge later calls that constructor with a renderer context.
 */
package elrono.init;

import elrono.client.renderer.BonediceRenderer;
import elrono.client.renderer.SpiritBulletTNTRenderer;
import elrono.client.renderer.SubstituteRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElronoModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Every entity type in ElronoModEntities needs a renderer here, or the client fails when
		// drawing it.
		event.registerEntityRenderer(ElronoModEntities.BONEDICE.get(), BonediceRenderer::new);
		// get() works here because renderer registration fires after the entity registry has been
		// filled.
		event.registerEntityRenderer(ElronoModEntities.SPIRIT_BULLET_TNT.get(), SpiritBulletTNTRenderer::new);
		event.registerEntityRenderer(ElronoModEntities.SUBSTITUTE.get(), SubstituteRenderer::new);
	}
}
