// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(PartPose partPose) {
		this.partPose = partPose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(pose);
		this.children.put(name, child);
		return child;
	}

	/**
	 * Builds the part tree: one ModelPart per definition, posed as defined.
	 */
	public ModelPart bake(int texWidth, int texHeight) { // srg: not listed
		Map<String, ModelPart> baked = new HashMap<>();
		this.children.forEach((name, child) -> baked.put(name, child.bake(texWidth, texHeight)));
		ModelPart part = new ModelPart(baked);
		part.f_104200_ = this.partPose.x;
		part.f_104201_ = this.partPose.y;
		part.f_104202_ = this.partPose.z;
		part.f_104203_ = this.partPose.xRot;
		part.f_104204_ = this.partPose.yRot;
		part.f_104205_ = this.partPose.zRot;
		return part;
	}
}
