/*
 * Client-side screen for ProfanityMenu that draws a background texture, one translated heading and
 * a centred column of five translated buttons, all at fixed offsets from f_97735_ and f_97736_.
 * The constructor copies world, x, y, z and entity from the menu. button_a_a's click handler uses
 * those values to send ProfanityButtonMessage id 0 to the server and then runs the same action
 * locally. Every button is also stored in the static guistate map shared with ProfanityMenu.
 */
package elrono.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import elrono.ElronoMod;
import elrono.network.ProfanityButtonMessage;
import elrono.world.inventory.ProfanityMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ProfanityScreen extends AbstractContainerScreen<ProfanityMenu> {
	/**
	 * This is a shared reference to ProfanityMenu.guistate. Entries are keyed "button:" plus the
	 * field name and are overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = ProfanityMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_a_a;
	Button button_nao_a;
	Button button_ni_a_a_liao;
	Button button_wo_cao_ni_ma;
	Button button_wo_ri_ni_da_ye;

	public ProfanityScreen(ProfanityMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("elrono:textures/screens/profanity.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same two values serve as region size and texture size, so the full image is mapped
		// onto the region.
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
		// The heading's y offset of -6 places it above the first button row, which starts at +10.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.elrono.profanity.label_xuan_ze_zang_hua"), -17, -6, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click sends id 0 to the server first, then calls handleButtonAction with the same
		// values on this client. Rows are 24 apart (10, 34, 58, 82, 106): each button is 20 tall,
		// leaving a gap of 4.
		button_a_a = Button.m_253074_(Component.m_237115_("gui.elrono.profanity.button_a_a"), e -> {
			ElronoMod.PACKET_HANDLER.sendToServer(new ProfanityButtonMessage(0, x, y, z));
			ProfanityButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 23, this.f_97736_ + 10, 46, 20).m_253136_();
		guistate.put("button:button_a_a", button_a_a);
		this.m_142416_(button_a_a);
		// Each x offset is about minus half the width, which keeps the column centred on f_97735_.
		// Here -17 with width 35 spans -17 to +18, and -23 with width 46 spans -23 to +23.
		button_nao_a = Button.m_253074_(Component.m_237115_("gui.elrono.profanity.button_nao_a"), e -> {
		}).m_252987_(this.f_97735_ - 17, this.f_97736_ + 34, 35, 20).m_253136_();
		guistate.put("button:button_nao_a", button_nao_a);
		this.m_142416_(button_nao_a);
		button_ni_a_a_liao = Button.m_253074_(Component.m_237115_("gui.elrono.profanity.button_ni_a_a_liao"), e -> {
		}).m_252987_(this.f_97735_ - 23, this.f_97736_ + 58, 46, 20).m_253136_();
		guistate.put("button:button_ni_a_a_liao", button_ni_a_a_liao);
		this.m_142416_(button_ni_a_a_liao);
		button_wo_cao_ni_ma = Button.m_253074_(Component.m_237115_("gui.elrono.profanity.button_wo_cao_ni_ma"), e -> {
		}).m_252987_(this.f_97735_ - 23, this.f_97736_ + 82, 46, 20).m_253136_();
		guistate.put("button:button_wo_cao_ni_ma", button_wo_cao_ni_ma);
		this.m_142416_(button_wo_cao_ni_ma);
		// At width 51, -25 spans -25 to +26, making this the widest button in the column.
		button_wo_ri_ni_da_ye = Button.m_253074_(Component.m_237115_("gui.elrono.profanity.button_wo_ri_ni_da_ye"), e -> {
		}).m_252987_(this.f_97735_ - 25, this.f_97736_ + 106, 51, 20).m_253136_();
		guistate.put("button:button_wo_ri_ni_da_ye", button_wo_ri_ni_da_ye);
		this.m_142416_(button_wo_ri_ni_da_ye);
	}
}
