/*
 * Tests the bone dice end to end. Right-clicking a spawned dice tosses it and rolls a face. The
 * face is checked against its data slot, the dice2 value and the six BonediceN procedures, and
 * must survive a save and reload. A game rule caps the roll. The enchanted bone dice stick is
 * driven through scoreboard scores for the cheat and guarantee enchantments. The observer screen's
 * checkboxes are saved, reopened and read back as a redstone signal with a dice on top.
 */
package elrono;

import static org.junit.jupiter.api.Assertions.*;

import elrono.client.gui.BoneDiceObserverGuiScreen;
import elrono.entity.BonediceEntity;
import elrono.init.ElronoModBlocks;
import elrono.init.ElronoModEnchantments;
import elrono.init.ElronoModEntities;
import elrono.init.ElronoModGameRules;
import elrono.init.ElronoModItems;
import elrono.procedures.*;
import elrono.world.inventory.BoneDiceObserverGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

public class BoneDiceTest {
	final Host h = new Host();
	final ServerPlayer p = h.player("Steve");

	BonediceEntity dice(double x, double y, double z) {
		BonediceEntity d = ElronoModEntities.BONEDICE.get().m_20615_(h.level);
		d.m_6034_(x, y, z);
		// Starts with a velocity of 1, 1, 1, so the test can see that the right-click replaces it
		// with a straight-up toss of 0.3.
		d.m_20334_(1, 1, 1);
		h.level.m_7967_(d);
		// This right-click is what rolls the face and tosses the dice.
		p.interactOn(d, InteractionHand.MAIN_HAND);
		return d;
	}

	// The face, checked where its readers look: dice2 agrees and only the face's BonediceN is true.
	static int face(BonediceEntity d) {
		int f = d.m_20088_().m_135370_(BonediceEntity.DATA_dice);
		assertEquals(f, d.getPersistentData().m_128459_("dice2"));
		boolean[] is = {Bonedice1Procedure.execute(d), Bonedice2Procedure.execute(d), Bonedice3Procedure.execute(d), Bonedice4Procedure.execute(d),
				Bonedice5Procedure.execute(d), Bonedice6Procedure.execute(d)};
		for (int i = 0; i < 6; i++)
			assertEquals(i + 1 == f, is[i]);
		return f;
	}

	boolean played(String sound) {
		// Matches only the sound's path, so the namespace is ignored.
		return h.level.sounds.stream().anyMatch(s -> s.sound().getLocation().m_135815_().equals(sound));
	}

	@Test
	void rightClickedDiceIsTossedAndRollsAFaceKeptOnSave() {
		BonediceEntity d = dice(1, 2, 3);
		Vec3 v = d.m_20184_();
		assertEquals(0, v.f_82479_);
		assertEquals(0.3, v.f_82480_);
		assertEquals(0, v.f_82481_);
		assertTrue(played("block.bone_block.place"));
		int f = face(d);
		assertTrue(f >= 1 && f <= 6);
		BonediceEntity copy = ElronoModEntities.BONEDICE.get().m_20615_(h.level);
		// A fresh entity loaded from the saved tag must show the same face, so the roll is kept in
		// saved data and not rerolled on load.
		copy.load(d.saveWithoutId(new CompoundTag()));
		assertEquals(f, face(copy));
	}

	@Test
	void rollNeverLeavesBdoMax() {
		// With the rule at 1, face 1 is the only one allowed. Twenty rolls give a wider range many
		// chances to show.
		h.level.m_46469_().m_46170_(ElronoModGameRules.BDO_MAX).set(1, h.server);
		for (int i = 0; i < 20; i++)
			assertEquals(1, face(dice(0, 0, 0)));
	}

	LivingEntity hit() {
		LivingEntity mob = EntityType.f_20501_.m_20615_(h.level);
		h.tick(5);
		p.m_5706_(mob);
		// The mob starts at 20 health, so this means one hit took exactly 10.
		assertEquals(10, 20 - mob.m_21223_());
		return mob;
	}

	Score stick(RegistryObject<Enchantment> e, String score) {
		ItemStack stick = new ItemStack(ElronoModItems.BONE_DICE_STICK.get());
		stick.m_41663_(e.get(), 1);
		p.m_8061_(EquipmentSlot.MAINHAND, stick);
		Scoreboard sc = h.level.m_6188_();
		// Creates an objective named after the score, shown as an integer, and returns this
		// player's score in it.
		return sc.m_83471_(p.m_6302_(), sc.m_83436_(score, ObjectiveCriteria.f_83588_, Component.m_237113_(score), ObjectiveCriteria.RenderType.INTEGER));
	}

	@Test
	void stickCheatsTillCaught() {
		Score cheat = stick(ElronoModEnchantments.CHEAT, "cheat");
		// So low that the 1 in (14 - score) catch cannot come.
		cheat.m_83402_(-1000000000);
		LivingEntity mob = hit();
		// One hit that is not caught raises the score by one.
		assertEquals(-999999999, cheat.m_83400_());
		// The newest chat message names the mob that was hit.
		assertTrue(p.messages.get(p.messages.size() - 1).getString().contains(mob.m_5446_().getString()));
		// 13 + 1 = 14: caught for certain.
		cheat.m_83402_(13);
		ItemStack stick = p.m_21205_();
		hit();
		// Once caught, the score resets to 0 and the player drops to 5 health. The stick is used
		// up, three title commands go to the player, and the curse sound plays.
		assertEquals(0, cheat.m_83400_());
		assertEquals(5, p.m_21223_());
		assertTrue(stick.m_41619_());
		assertEquals(3, h.server.m_129892_().performed.stream().filter(c -> c.startsWith("title Steve ")).count());
		assertTrue(played("entity.elder_guardian.curse"));
	}

	@Test
	void stickGuaranteeForcesATenAtSeven() {
		Score g = stick(ElronoModEnchantments.GUARANTEE, "guarantee");
		// At 6 the target always takes 10: a lucky 10 keeps 6, an unlucky roll reaches 7, is forced and resets.
		g.m_83402_(6);
		// Stops as soon as the score resets. Twenty hits is only an upper bound, not the expected
		// count.
		for (int i = 0; i < 20 && g.m_83400_() != 0; i++)
			hit();
		assertEquals(0, g.m_83400_());
	}

	@Test
	void observerScreenSavesTheTickedFacesAndSignalsTheDiceOnTop() {
		ItemStack item = new ItemStack(ElronoModItems.BONE_DICE_OBSERVER.get());
		// With shift up, the second tooltip line holds the hint text. With shift held, the same
		// line holds the other text.
		assertTrue(item.m_41651_(p, TooltipFlag.NORMAL).get(1).getString().contains("Shiift"));
		// Shift is set by hand and then put back, so the tooltip checks after it see the normal
		// state.
		Screen.setShiftDown(true);
		String shift = item.m_41651_(p, TooltipFlag.NORMAL).get(1).getString();
		Screen.setShiftDown(false);
		assertTrue(shift.contains("红石信号"));
		BlockPos pos = new BlockPos(4, 64, 4);
		h.level.m_7731_(pos, ElronoModBlocks.BONE_DICE_OBSERVER.get().m_49966_(), 3);
		// The dice is spawned just above the observer's top face.
		BonediceEntity d = dice(4.5, 65, 4.5);
		int n = face(d);
		open(pos);
		// One box at a time, the dice's face last: the signal is the face only when its box is saved.
		for (int i = 1; i <= 6; i++) {
			// k walks the six faces, starting after n and ending on n. For n = 4 the order is 5,
			// 6, 1, 2, 3, 4.
			int k = (n + i - 1) % 6 + 1;
			for (int j = 1; j <= 6; j++)
				if (box(j).m_93840_() != (j == k))
					box(j).m_5691_();
			confirm(pos, k == n ? n : 0);
			// The reopened screen shows exactly the one saved box, so these ticks are read back
			// from the block, not kept from the old screen.
			for (int j = 1; j <= 6; j++)
				assertEquals(j == k, box(j).m_93840_());
		}
		// Escape closes the screen and the player's menu; a confirm after the block is broken writes nothing.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(p.f_36096_);
		open(pos);
		h.level.m_46961_(pos, false);
		((Button) BoneDiceObserverGuiMenu.guistate.get("button:button_confirm")).m_5691_();
		// A confirm after the break leaves air; it does not bring back an observer.
		assertTrue(h.level.m_8055_(pos).m_60795_());
		// A new observer in the same spot starts from its default state. Moving the dice up to y
		// 80 takes it off the top, so the signal is 0 and roll6 reads false.
		h.level.m_7731_(pos, ElronoModBlocks.BONE_DICE_OBSERVER.get().m_49966_(), 3);
		d.m_6034_(4.5, 80, 4.5);
		h.tick(3);
		assertEquals(0, signal(pos));
		assertFalse(BdoGuiCheck6Procedure.execute(h.level, 4, 65, 4));
	}

	Checkbox box(int k) {
		// Reads the live checkbox from the shared static guistate map, which the open screen
		// fills.
		return (Checkbox) BoneDiceObserverGuiMenu.guistate.get("checkbox:roll" + k);
	}

	int signal(BlockPos pos) {
		return h.level.m_8055_(pos).getSignal(h.level, pos, Direction.UP);
	}

	// A right-click on the observer opens a fresh screen over a menu at its position.
	void open(BlockPos pos) {
		// Clearing the screen first makes sure the cast below sees the newly opened screen, not a
		// leftover one.
		Minecraft.m_91087_().m_91152_(null);
		// An empty-hand click on the top of the block's centre, sent through the server's game
		// mode as a real click would be.
		p.f_8941_.useItemOn(p, h.level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		BoneDiceObserverGuiMenu menu = ((BoneDiceObserverGuiScreen) Minecraft.m_91087_().f_91080_).m_6262_();
		// The menu must carry the clicked position, because the confirm message is built from
		// those coordinates.
		assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
	}

	// Confirm, reopen, and the signal with the dice on top.
	void confirm(BlockPos pos, int signal) {
		((Button) BoneDiceObserverGuiMenu.guistate.get("button:button_confirm")).m_5691_();
		// Reopening builds a fresh screen, so the checks that follow read saved state and not the
		// old checkbox objects.
		open(pos);
		// A few ticks give the observer time to update its signal before it is read.
		h.tick(3);
		assertEquals(signal, signal(pos));
	}
}
