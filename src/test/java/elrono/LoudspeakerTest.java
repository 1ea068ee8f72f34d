/*
 * Drives the loudspeaker and the helmet through Host's server and the one client instance. Using
 * the loudspeaker raises Steve's loudspeaker score while the item is in use and sends particles on
 * release. Using it with the shift key down opens the profanity screen, whose first button writes
 * the chosen text onto the stack. Minecraft.m_91087_() always returns the same client, so a screen
 * left open by one test stays visible to the next until it is cleared.
 */
package elrono;

import static org.junit.jupiter.api.Assertions.*;

import elrono.client.gui.ProfanityScreen;
import elrono.init.ElronoModItems;
import elrono.procedures.ProfanitySelectDisplayProcedure;
import elrono.world.inventory.ProfanityMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

import org.junit.jupiter.api.Test;

public class LoudspeakerTest {
	/**
	 * JUnit creates a new test object for each test by default, so each test gets its own server
	 * and player.
	 */
	Host h = new Host();
	ServerPlayer p = h.player("Steve");

	int score() {
		Scoreboard s = h.level.m_6188_();
		return s.m_83471_("Steve", s.m_83477_("loudspeaker")).m_83400_();
	}

	String tip(ItemStack stack) {
		List<Component> l = stack.m_41651_(p, TooltipFlag.NORMAL);
		return l.get(l.size() - 1).getString();
	}

	@Test
	public void shoutThenChooseProfanity() {
		ItemStack stack = new ItemStack(ElronoModItems.PERSONALATTACKLOUDSPEAKER.get());
		p.m_8061_(EquipmentSlot.MAINHAND, stack);
		p.f_8941_.useItem(p, h.level, stack, InteractionHand.MAIN_HAND);
		// While the item is in use the score is 1; releasing it drops the score back to 0.
		assertTrue(p.m_6117_());
		assertEquals(1, score());
		p.releaseUsingItem();
		assertEquals(0, score());
		assertEquals(100, h.level.particles.stream().filter(e -> e.particle() == ParticleTypes.f_123809_).count());
		// After release, the tooltip's last line is whatever ProfanitySelectDisplayProcedure
		// computes for the stack.
		assertEquals(ProfanitySelectDisplayProcedure.execute(stack), tip(stack));
		p.m_6034_(3.5, 64, -7.5);
		p.m_20260_(true);
		p.f_8941_.useItem(p, h.level, stack, InteractionHand.MAIN_HAND);
		assertEquals(0, score());
		assertFalse(p.m_6117_());
		ProfanityScreen s = (ProfanityScreen) Minecraft.m_91087_().f_91080_;
		ProfanityMenu m = s.m_6262_();
		// The menu keeps the block position: x 3.5 floors to 3 and z -7.5 floors to -8, not -7.
		assertEquals(List.of(3, 64, -8), List.of(m.x, m.y, m.z));
		assertInstanceOf(ProfanityMenu.class, p.f_36096_);
		// the other four buttons do nothing
		for (int i = 1; i < 5; i++)
			((Button) s.m_6702_().get(i)).m_5691_();
		assertEquals("", stack.m_41784_().m_128461_("Profanity"));
		assertNotNull(p.f_36096_);
		((Button) s.m_6702_().get(0)).m_5691_();
		assertEquals("§k啊§f↑§k啊§f↓", stack.m_41784_().m_128461_("Profanity"));
		assertNull(p.f_36096_);
		assertTrue(tip(stack).contains("§k啊§f↑§k啊§f↓"));
	}

	@Test
	public void onlyTheMainHandOpensTheScreenAndEscapeClosesIt() {
		ItemStack stick = new ItemStack(ElronoModItems.BONE_DICE_STICK.get());
		ItemStack stack = new ItemStack(ElronoModItems.PERSONALATTACKLOUDSPEAKER.get());
		p.m_8061_(EquipmentSlot.MAINHAND, stick);
		p.m_8061_(EquipmentSlot.OFFHAND, stack);
		p.m_20260_(true);
		// Clears any screen an earlier test left on the shared client, so the check below sees
		// only what this off-hand use opens.
		Minecraft.m_91087_().m_91152_(null);
		p.f_8941_.useItem(p, h.level, stack, InteractionHand.OFF_HAND);
		if (Minecraft.m_91087_().f_91080_ instanceof ProfanityScreen s)
			((Button) s.m_6702_().get(0)).m_5691_();
		// Whatever opened, the stick in the main hand must not receive the Profanity tag.
		assertFalse(stick.m_41784_().m_128441_("Profanity"));
		stack = new ItemStack(ElronoModItems.PERSONALATTACKLOUDSPEAKER.get());
		p.m_8061_(EquipmentSlot.MAINHAND, stack);
		p.f_8941_.useItem(p, h.level, stack, InteractionHand.MAIN_HAND);
		// Key code 256 is Escape in GLFW; pressing it must close both the screen and the player's
		// menu, and the shift key set above is still down for this use.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(p.f_36096_);
	}

	@Test
	public void helmetSparksOnlyInLight13OrMore() {
		p.m_8061_(EquipmentSlot.HEAD, new ItemStack(ElronoModItems.POLISHED_IRON_HELMET_HELMET.get()));
		// Light 12 must give no spark and light 13 must give one, so exactly one particle is
		// expected.
		for (int light : new int[] {12, 13}) {
			h.level.brightness = light;
			h.tick(1);
		}
		List<Level.SentParticle> l = h.level.particles.stream().filter(e -> e.particle() == ParticleTypes.f_175830_).toList();
		assertEquals(1, l.size());
		assertEquals(p.m_20206_(), l.get(0).y(), 1e-6);
	}
}
