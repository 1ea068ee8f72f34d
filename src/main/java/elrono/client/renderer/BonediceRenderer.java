/*
 * Renders the bone dice entity with one base texture and up to five extra textured layers on the
 * same model shape. The base model is baked from Modelbone_dice.LAYER_LOCATION, and m_5478_
 * returns bone_dice.png for every entity. Each added layer asks its own procedure, Bonedice2
 * through Bonedice6, whether to draw for the given entity. When the answer is true, it builds a
 * model from the same layer location, runs the two pose calls with this frame's arguments and
 * draws it with its own texture. If several procedures return true in one frame, all of those
 * layers are drawn.
 */
package elrono.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elrono.client.model.Modelbone_dice;
import elrono.entity.BonediceEntity;
import elrono.procedures.Bonedice2Procedure;
import elrono.procedures.Bonedice3Procedure;
import elrono.procedures.Bonedice4Procedure;
import elrono.procedures.Bonedice5Procedure;
import elrono.procedures.Bonedice6Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class BonediceRenderer extends MobRenderer<BonediceEntity, Modelbone_dice<BonediceEntity>> {

   public BonediceRenderer(EntityRendererProvider.Context context) {
      // 0.3F is the shadow radius.
      super(context, new Modelbone_dice<>(context.m_174023_(Modelbone_dice.LAYER_LOCATION)), 0.3F);
      // Layers are drawn in the order they are added here, so if more than one procedure returns
      // true, bone_dice_6 is drawn last and bone_dice_2 first.
      m_115326_(new RenderLayer<BonediceEntity,Modelbone_dice<BonediceEntity>>(this) {
         // Kept as a field of the layer, so the location is created once when the renderer is
         // built rather than on every frame.
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elrono:textures/entities/bone_dice_2.png");

         @Override
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonediceEntity entity, float limbSwing, float limbSwingAmount,
                  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Checked for each entity on each frame; when the procedure returns false this layer
            // draws nothing and returns.
            if (Bonedice2Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
               // A new model is built from the baked layer every time this branch runs, then the
               // parent model is called with it before posing, so the layer draws on a separate
               // model instance from the base one.
               EntityModel<BonediceEntity> model = new Modelbone_dice<>(
                  Minecraft.m_91087_().m_167973_().m_171103_(Modelbone_dice.LAYER_LOCATION));
               this.m_117386_().m_102624_(model);
               // Both pose calls get the same limb, tick and head arguments this layer received,
               // so the layer model is posed for the same frame as the base model.
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               // The fixed value 15728640 replaces the light parameter this method received, so
               // this layer's lighting does not follow the light passed in; colour multipliers of
               // 1 leave the texture colours unchanged.
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
            }
         }
      });
      this.m_115326_(new RenderLayer<BonediceEntity, Modelbone_dice<BonediceEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elrono:textures/entities/bone_dice_3.png");

         @Override
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonediceEntity entity, float limbSwing, float limbSwingAmount,
                  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Same steps as the bone_dice_2 layer, gated by Bonedice3Procedure and drawn with
            // bone_dice_3.png.
            if (Bonedice3Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
               EntityModel<BonediceEntity> model = new Modelbone_dice<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbone_dice.LAYER_LOCATION));
               this.m_117386_().m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
            }
         }
      });
      this.m_115326_(new RenderLayer<BonediceEntity, Modelbone_dice<BonediceEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elrono:textures/entities/bone_dice_4.png");

         @Override
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonediceEntity entity, float limbSwing, float limbSwingAmount,
                  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Same steps again, gated by Bonedice4Procedure and drawn with bone_dice_4.png.
            if (Bonedice4Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
               EntityModel<BonediceEntity> model = new Modelbone_dice<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbone_dice.LAYER_LOCATION));
               this.m_117386_().m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
            }
         }
      });
      this.m_115326_(new RenderLayer<BonediceEntity, Modelbone_dice<BonediceEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elrono:textures/entities/bone_dice_5.png");

         @Override
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonediceEntity entity, float limbSwing, float limbSwingAmount,
                  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Same steps, gated by Bonedice5Procedure and drawn with bone_dice_5.png.
            if (Bonedice5Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
               EntityModel<BonediceEntity> model = new Modelbone_dice<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbone_dice.LAYER_LOCATION));
               this.m_117386_().m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
            }
         }
      });
      this.m_115326_(new RenderLayer<BonediceEntity, Modelbone_dice<BonediceEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("elrono:textures/entities/bone_dice_6.png");

         @Override
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonediceEntity entity, float limbSwing, float limbSwingAmount,
                  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Last layer added, so when Bonedice6Procedure returns true this texture is drawn
            // after all the others.
            if (Bonedice6Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
               EntityModel<BonediceEntity> model = new Modelbone_dice<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbone_dice.LAYER_LOCATION));
               this.m_117386_().m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
            }
         }
      });
   }

   /**
    * Base texture for every entity regardless of its state; the added layers draw their textures
    * after it when their procedures allow.
    */
   @Override
   public ResourceLocation m_5478_(BonediceEntity entity) {
      return new ResourceLocation("elrono:textures/entities/bone_dice.png");
   }

}
