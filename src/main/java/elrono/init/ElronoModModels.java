/*
 * Client-only: supplies the layer definitions that entity models are baked from. Each model
 * class's LAYER_LOCATION is paired with its createBodyLayer method, which Forge calls to build
 * that layer.
 */
package elrono.init;

import elrono.client.model.ModelFiddler_Crab;
import elrono.client.model.ModelSpirit_Bomb_TNT;
import elrono.client.model.ModelSubstitute_doll_Converted;
import elrono.client.model.Modelbone_dice;
import elrono.client.model.Modelfurnace_pets;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElronoModModels {
	/**
	 * A renderer baking a model whose LAYER_LOCATION is not registered here throws when the model
	 * is created. Every model class a renderer uses needs a line below.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelSubstitute_doll_Converted.LAYER_LOCATION, ModelSubstitute_doll_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelbone_dice.LAYER_LOCATION, Modelbone_dice::createBodyLayer);
		event.registerLayerDefinition(Modelfurnace_pets.LAYER_LOCATION, Modelfurnace_pets::createBodyLayer);
		event.registerLayerDefinition(ModelFiddler_Crab.LAYER_LOCATION, ModelFiddler_Crab::createBodyLayer);
		event.registerLayerDefinition(ModelSpirit_Bomb_TNT.LAYER_LOCATION, ModelSpirit_Bomb_TNT::createBodyLayer);
	}
}
