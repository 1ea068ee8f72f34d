/*
 * Client-side screen for BoneDiceObserverGuiMenu that draws a background texture, six translated
 * labels, six checkboxes and one confirm button at fixed offsets from f_97735_ and f_97736_. The
 * constructor copies world, x, y, z and entity from the menu. Those values decide each checkbox's
 * starting state through its own procedure, and they are sent with the confirm button's message.
 * Every widget built in m_7856_ is also put into the static guistate map shared with the menu
 * class, so that map holds the instances from the most recent m_7856_ call.
 */
package elrono.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import elrono.ElronoMod;
import elrono.network.BoneDiceObserverGuiButtonMessage;
import elrono.procedures.BdoGuiCheck1Procedure;
import elrono.procedures.BdoGuiCheck2Procedure;
import elrono.procedures.BdoGuiCheck3Procedure;
import elrono.procedures.BdoGuiCheck4Procedure;
import elrono.procedures.BdoGuiCheck5Procedure;
import elrono.procedures.BdoGuiCheck6Procedure;
import elrono.world.inventory.BoneDiceObserverGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BoneDiceObserverGuiScreen extends AbstractContainerScreen<BoneDiceObserverGuiMenu> {
	/**
	 * This is the same map object as BoneDiceObserverGuiMenu.guistate, not a copy. Keys carry the
	 * widget kind as a prefix, such as "checkbox:roll3", and putting a key again replaces the
	 * earlier widget.
	 */
	private final static HashMap<String, Object> guistate = BoneDiceObserverGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Checkbox roll1;
	Checkbox roll2;
	Checkbox roll3;
	Checkbox roll4;
	Checkbox roll5;
	Checkbox roll6;
	Button button_confirm;

	public BoneDiceObserverGuiScreen(BoneDiceObserverGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("elrono:textures/screens/bone_dice_observer_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order so that whatever is drawn first ends up beneath the
		// later layers.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before the draw, so the
		// texture's own colours and alpha are used. Blending is turned off right after, so later
		// draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// f_97726_ and f_97727_ are passed both as the drawn region size and as the texture size,
		// so the region covers the full image rather than a part of it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label x offsets step by 27, the same spacing as the checkboxes in m_7856_. For example,
		// label_1 at -71 is 7 more than roll1's -78, and label_6 at 64 is 7 more than roll6's 57.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_1"), -71, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_2"), -44, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_3"), -17, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_4"), 10, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_5"), 37, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.bone_dice_observer_gui.label_6"), 64, 47, -1, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click first sends button id 0 with x, y, z to the server, then runs handleButtonAction
		// with the same arguments on this client, so both sides act on one click. The button spans
		// x -31 to +30 around f_97735_ for its width of 61, roughly centred. Its top at +95 lies
		// below the checkbox row, which ends at +81.
		button_confirm = Button.m_253074_(Component.m_237115_("gui.elrono.bone_dice_observer_gui.button_confirm"), e -> {
			ElronoMod.PACKET_HANDLER.sendToServer(new BoneDiceObserverGuiButtonMessage(0, x, y, z));
			BoneDiceObserverGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 31, this.f_97736_ + 95, 61, 20).m_253136_();
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
		// The starting checked state is read from BdoGuiCheck1Procedure against world and x, y, z
		// each time m_7856_ runs. This screen's m_181908_ adds nothing beyond super, so no shown
		// code re-reads the procedures afterwards.
		roll1 = new Checkbox(this.f_97735_ - 78, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll1"), BdoGuiCheck1Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll1", roll1);
		this.m_142416_(roll1);
		roll2 = new Checkbox(this.f_97735_ - 51, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll2"), BdoGuiCheck2Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll2", roll2);
		this.m_142416_(roll2);
		// Checkbox x offsets run -78, -51, -24, 3, 30, 57: steps of 27 with boxes 20 wide, leaving
		// a gap of 7 between neighbours.
		roll3 = new Checkbox(this.f_97735_ - 24, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll3"), BdoGuiCheck3Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll3", roll3);
		this.m_142416_(roll3);
		roll4 = new Checkbox(this.f_97735_ + 3, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll4"), BdoGuiCheck4Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll4", roll4);
		this.m_142416_(roll4);
		roll5 = new Checkbox(this.f_97735_ + 30, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll5"), BdoGuiCheck5Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll5", roll5);
		this.m_142416_(roll5);
		roll6 = new Checkbox(this.f_97735_ + 57, this.f_97736_ + 61, 20, 20, Component.m_237115_("gui.elrono.bone_dice_observer_gui.roll6"), BdoGuiCheck6Procedure.execute(world, x, y, z));
		guistate.put("checkbox:roll6", roll6);
		this.m_142416_(roll6);
	}
}
