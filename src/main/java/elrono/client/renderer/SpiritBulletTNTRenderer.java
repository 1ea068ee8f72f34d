/*
 * Draws the spirit bullet TNT entity using the model baked at ModelSpirit_Bomb_TNT.LAYER_LOCATION,
 * a 0.5 shadow radius and the single texture spirit_bomb_tnt.png.
 */
package elrono.client.renderer;

import elrono.client.model.ModelSpirit_Bomb_TNT;
import elrono.entity.SpiritBulletTNTEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiritBulletTNTRenderer extends MobRenderer<SpiritBulletTNTEntity, ModelSpirit_Bomb_TNT<SpiritBulletTNTEntity>> {

   public SpiritBulletTNTRenderer(EntityRendererProvider.Context context) {
      super(context, new ModelSpirit_Bomb_TNT<>(context.m_174023_(ModelSpirit_Bomb_TNT.LAYER_LOCATION)), 0.5F);
   }

   /**
    * The entity argument is never read, so every instance shares this one texture.
    */
   @Override
   public ResourceLocation m_5478_(SpiritBulletTNTEntity entity) {
      return new ResourceLocation("elrono:textures/entities/spirit_bomb_tnt.png");
   }

}
