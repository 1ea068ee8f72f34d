/*
 * Entity model built from four root parts, right_leg, bone2, bone4 and bb_main, each holding
 * further cubes as children. createBodyLayer defines the geometry. The constructor then looks up
 * the four parts by those same names in the baked root, so a name changed in one place must be
 * changed in the other. m_7695_ draws the four parts with the caller's light, overlay and colour.
 * m_6973_ changes only right_leg's f_104203_, based on the swing values.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelFiddler_Crab<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("elrono", "model_fiddler_crab"), "main");
	public final ModelPart right_leg;
	public final ModelPart bone2;
	public final ModelPart bone4;
	public final ModelPart bb_main;

	public ModelFiddler_Crab(ModelPart root) {
		// Each name here must match an m_171599_ call on the root in createBodyLayer. The child
		// cubes (cube_r1 to cube_r10 and RightLeg_r1) are not fields and are reached only through
		// these parents.
		this.right_leg = root.m_171324_("right_leg");
		this.bone2 = root.m_171324_("bone2");
		this.bone4 = root.m_171324_("bone4");
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// right_leg is an empty pivot placed with six values. Its two children carry the actual
		// boxes, each with its own six-value pose relative to that pivot.
		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.9038F, 17.5351F, -6.7973F, 0.1232F, 0.098F, -0.0812F));
		right_leg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-0.7032F, -0.8615F, -2.009F, 8.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8381F, 2.7223F, 0.0054F, 0.0411F, 0.3027F, 0.5735F));
		right_leg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.9071F, -3.7903F, -2.8521F, 10.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0381F, 0.3777F, 0.4946F, 0.0F, 0.288F, 0.4363F));
		// bone2 and bone4 are mirror images across x = 0. Their pivots sit at x -5.5519 and
		// 5.5519, and each child pair swaps the sign of the x offset and of the last two of the
		// six pose values. For example, cube_r2 (-1.809, 0.6221, 10.7265, 0.6782, 0.4032, 1.1261)
		// pairs with cube_r6 (1.809, 0.6221, 10.7265, 0.6782, -0.4032, -1.1261).
		PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.5519F, 21.5856F, -3.7105F));
		// All eight leg cubes use the same m_171514_(0, 41) value and the same 2 by 7 by 2 size,
		// so they share one area of the texture.
		bone2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-0.6F, -4.2F, -1.4F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.809F, 0.6221F, 10.7265F, 0.6782F, 0.4032F, 1.1261F));
		bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.1F, -3.3F, -0.9F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6899F, 0.9296F, 6.5F, 0.2182F, 0.0F, 0.9163F));
		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.0F, -3.2F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0312F, 0.8134F, 3.0F, 0.0F, 0.0F, 1.0036F));
		bone2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.0F, -3.2F, -1.4F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5697F, 0.8374F, -0.1834F, -0.3491F, 0.0F, 0.9163F));
		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.5519F, 21.5856F, -3.7105F));
		// bone4's boxes sit between m_171480_() and m_171555_(false), which bone2's do not. Their
		// box x origins are also reflected: cube_r2 spans x -0.6 to 1.4 while cube_r6 spans -1.4
		// to 0.6, and cube_r3 spans -1.1 to 0.9 while cube_r7 spans -0.9 to 1.1.
		bone4.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-1.4F, -4.2F, -1.4F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.809F, 0.6221F, 10.7265F, 0.6782F, -0.4032F, -1.1261F));
		bone4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-0.9F, -3.3F, -0.9F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6899F, 0.9296F, 6.5F, 0.2182F, 0.0F, -0.9163F));
		bone4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-1.0F, -3.2F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0312F, 0.8134F, 3.0F, 0.0F, 0.0F, -1.0036F));
		bone4.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-1.0F, -3.2F, -1.4F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5697F, 0.8374F, -0.1834F, -0.3491F, 0.0F, -0.9163F));
		// The body box spans x -6 to 6, y -9 to -3 and z -5 to 5, with its pivot at y 24. The two
		// 2x1x1 boxes (x -4.5 to -2.5 and 2.5 to 4.5) and the two 2x3x1 boxes (x -2.5 to -0.5 and
		// 0.5 to 2.5) form left/right pairs, and the positive-x box of each pair sits between
		// m_171480_() and m_171555_(false). Their front faces at z -5.1 and -5.4 stand 0.1 and 0.4
		// in front of the body's face at z -5.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -9.0F, -5.0F, 12.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-4.5F, -9.1F, -5.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171480_().m_171488_(2.5F, -9.1F, -5.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 2).m_171488_(-2.5F, -9.5F, -5.4F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 2).m_171480_().m_171488_(0.5F, -9.5F, -5.4F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// cube_r10 is the only child of bb_main and has no counterpart at negative x.
		bb_main.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-1.0F, -3.4F, -2.4F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, -1.5F, -6.5F, 0.1006F, -0.4253F, -0.2399F));
		// The width and height of 64 given here are the texture size that the m_171514_ offsets,
		// such as (0, 41), are measured against.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Children are drawn through their parent part, so these four calls cover every cube
		// defined above. Each call receives the same light, overlay and colour values.
		right_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The value is the Mth function of limbSwing * 0.6662 + π, multiplied by limbSwingAmount.
		// When limbSwingAmount is 0 the field becomes 0 whatever limbSwing is. Each call
		// overwrites the previous value instead of adding to it, and this method leaves the other
		// three parts at their createBodyLayer poses.
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
