/*
 * Draws the substitute entity using ModelSubstitute_doll_Converted baked from its LAYER_LOCATION,
 * with a 0.6 shadow radius and the substitute_doll.png texture.
 */
package elrono.client.renderer;

import elrono.client.model.ModelSubstitute_doll_Converted;
import elrono.entity.SubstituteEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SubstituteRenderer extends MobRenderer<SubstituteEntity, ModelSubstitute_doll_Converted<SubstituteEntity>> {

   public SubstituteRenderer(EntityRendererProvider.Context context) {
      super(context, new ModelSubstitute_doll_Converted<>(context.m_174023_(ModelSubstitute_doll_Converted.LAYER_LOCATION)), 0.6F);
   }

   /**
    * The entity argument is never read, so every substitute uses this same texture.
    */
   @Override
   public ResourceLocation m_5478_(SubstituteEntity entity) {
      return new ResourceLocation("elrono:textures/entities/substitute_doll.png");
   }

}
