/*
 * Renders each entity once into a buffer source and reads back the texture of every render type it
 * asked for. This checks the textures of the dice, the substitute doll and the spirit TNT. The
 * test also opens the Profanity and bone dice observer menus at 1, 2, 3. It then counts the
 * widgets each screen adds to its children.
 */
package elrono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.mojang.blaze3d.vertex.PoseStack;

import elrono.client.gui.BoneDiceObserverGuiScreen;
import elrono.client.gui.ProfanityScreen;
import elrono.client.model.ModelFiddler_Crab;
import elrono.client.model.Modelfurnace_pets;
import elrono.entity.BonediceEntity;
import elrono.init.ElronoModEntities;
import elrono.init.ElronoModMenus;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.Test;

public class ClientTest {
	static final String T = "elrono:textures/entities/";

	static List<String> textures(Entity entity) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		Minecraft.m_91087_().m_91290_().getRenderer(entity).m_7392_(entity, 0, 1, new PoseStack(), buffers, 15728880);
		return buffers.getRequested().stream().map(type -> type.texture().toString()).toList();
	}

	static Screen open(MenuType<?> type, Inventory inventory) {
		// The menus read a block position from their buffer, so one is written before MenuScreens
		// builds the screen from the menu.
		return MenuScreens.openScreen(type.create(0, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3))), inventory, Component.m_237119_());
	}

	@Test
	public void modelsRenderersAndScreens() {
		Host host = new Host();
		// The other three layers are baked by their renderers.
		EntityModelSet models = Minecraft.m_91087_().m_167973_();
		// Building these two models only succeeds if their baked layers have every part the
		// constructors ask for.
		new ModelFiddler_Crab<>(models.m_171103_(ModelFiddler_Crab.LAYER_LOCATION));
		new Modelfurnace_pets<>(models.m_171103_(Modelfurnace_pets.LAYER_LOCATION));
		BonediceEntity dice = ElronoModEntities.BONEDICE.get().m_20615_(host.level);
		for (int face = 1; face <= 6; face++) {
			// Setting the synced face directly skips the roll, so each face's textures are checked
			// in turn.
			dice.m_20088_().m_135381_(BonediceEntity.DATA_dice, face);
			List<String> expected = new ArrayList<>(List.of(T + "bone_dice.png"));
			// Face 1 draws only the base texture. Faces 2 to 6 add bone_dice_N after it, so face 3
			// expects bone_dice.png and then bone_dice_3.png.
			if (face > 1)
				expected.add(T + "bone_dice_" + face + ".png");
			assertEquals(expected, textures(dice));
		}
		assertEquals(List.of(T + "substitute_doll.png"), textures(ElronoModEntities.SUBSTITUTE.get().m_20615_(host.level)));
		assertEquals(List.of(T + "spirit_bomb_tnt.png"), textures(ElronoModEntities.SPIRIT_BULLET_TNT.get().m_20615_(host.level)));
		Inventory inventory = host.player("Steve").m_150109_();
		// The counts are 5 widgets for the Profanity screen and 7 for the observer screen.
		assertEquals(5, assertInstanceOf(ProfanityScreen.class, open(ElronoModMenus.PROFANITY.get(), inventory)).m_6702_().size());
		assertEquals(7, assertInstanceOf(BoneDiceObserverGuiScreen.class, open(ElronoModMenus.BONE_DICE_OBSERVER_GUI.get(), inventory)).m_6702_().size());
	}
}
