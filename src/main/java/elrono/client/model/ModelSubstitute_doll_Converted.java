/*
 * Builds the geometry for a small entity model once and hands it back, via LAYER_LOCATION, as a
 * ModelPart tree for the constructor to read. All the cubes, including the two rotated children
 * cube_r1 and cube_r2, sit under a single part named "bone". The constructor keeps that one part,
 * and the draw method renders only it, so the whole mesh is drawn through it. The per-frame pose
 * hook is empty, so the model always keeps the pose fixed in createBodyLayer.
 */
package elrono.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelSubstitute_doll_Converted<T extends Entity> extends EntityModel<T> {

   /**
    * Renderers fetch the baked root by this key, as SubstituteRenderer does, so the layer that
    * createBodyLayer produces has to be the one stored under this location.
    */
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("elrono", "model_substitute_doll_converted"), "main");
   public final ModelPart bone;

   public ModelSubstitute_doll_Converted(ModelPart root) {
      // The "bone" string must match the part name used in createBodyLayer, since this is the only
      // part the model keeps and draws.
      this.bone = root.m_171324_("bone");
   }

   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      PartDefinition partdefinition = meshdefinition.m_171576_();

      // Every cube here spans x values between -15 and -1, centred on -8, so the pivot offset of 8
      // on x brings that centre to 0; for example the 10-wide cube from -13 to -3 ends up from -5
      // to 5. The texture offsets pick regions inside the 64 by 64 texture declared at the end.
      PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-13.0F, -10.0F, 3.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
              .m_171514_(41, 16).m_171488_(-10.0F, -4.0F, 13.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
              .m_171514_(41, 11).m_171488_(-9.5F, -9.0F, 12.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
              .m_171514_(41, 6).m_171488_(-9.5F, -14.0F, 11.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
              .m_171514_(41, 6).m_171488_(-9.5F, -14.0F, 11.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
              .m_171514_(31, 0).m_171488_(-13.0F, -20.0F, 9.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
              .m_171514_(43, 0).m_171480_().m_171488_(-6.0F, -20.0F, 9.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
              .m_171514_(0, 0).m_171488_(-13.0F, -18.0F, 2.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
              .m_171514_(0, 38).m_171488_(-15.0F, -10.0F, 2.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
              .m_171514_(19, 38).m_171480_().m_171488_(-5.0F, -10.0F, 2.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
              .m_171514_(19, 38).m_171480_().m_171488_(-5.0F, -10.0F, 2.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(8.0F, 24.0F, -8.0F));
      // cube_r1 and cube_r2 use the same 4 by 5 by 8 box at x -3 and -13, mirror positions around
      // -8, and opposite yaws of -0.3927 and 0.3927 radians (about 22.5 degrees) turn them
      // symmetrically.
      bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(25, 47).m_171480_().m_171488_(-2.0F, -2.5F, -4.0F, 4.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false),
              PartPose.m_171423_(-3.0F, -2.5F, 6.0F, 0.0F, -0.3927F, 0.0F));
      bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-2.0F, -2.5F, -4.0F, 4.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
              PartPose.m_171423_(-13.0F, -2.5F, 6.0F, 0.0F, 0.3927F, 0.0F));
      // The two 64 values are the texture width and height, so every texture offset and box above
      // has to fit inside a 64 by 64 image.
      return LayerDefinition.m_171565_(meshdefinition, 64, 64);
   }

   /**
    * Left empty, so the entity, limb, age and head arguments never change the pose.
    */
   @Override
   public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
   }

   /**
    * Draws the bone part and, through it, every cube and both rotated children, passing light,
    * overlay and colour through unchanged.
    */
   @Override
   public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
   }

}
