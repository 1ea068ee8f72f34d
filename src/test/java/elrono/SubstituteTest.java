/*
 * Covers the substitute doll and the spirit bullet entity on a fresh Host. Using the doll spawns a
 * SubstituteEntity owned by the player. The owner's substitute score is 1 while that substitute
 * exists. The entity's own exist score counts its lifetime until it expires and drops a doll. Each
 * test starts with Steve at 14 health holding two dolls. use() returns the first substitute found
 * near the origin, so it expects at least one.
 */
package elrono;

import static org.junit.jupiter.api.Assertions.*;

import elrono.entity.SpiritBulletTNTEntity;
import elrono.entity.SubstituteEntity;
import elrono.init.ElronoModEntities;
import elrono.init.ElronoModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

import org.junit.jupiter.api.Test;

public class SubstituteTest {
	Host h = new Host();
	ServerPlayer p = h.player("Steve");
	ItemStack doll = new ItemStack(ElronoModItems.SUBSTITUTEDOLL.get(), 2);
	{
		// The substitute copies the owner's health, so 14 appears as both its maximum and its
		// current health.
		p.m_21153_(14);
		p.m_8061_(EquipmentSlot.MAINHAND, doll);
	}

	int score(String o, Entity e) {
		Scoreboard s = h.level.m_6188_();
		return s.m_83471_(e.m_6302_(), s.m_83477_(o)).m_83400_();
	}

	<T extends Entity> List<T> all(Class<T> c) {
		return h.level.m_6443_(c, new AABB(-50, -50, -50, 50, 50, 50), e -> true);
	}

	SubstituteEntity use(ServerPlayer q) {
		q.f_8941_.useItem(q, h.level, q.m_21205_(), InteractionHand.MAIN_HAND);
		// Returns the first substitute in the box, which is the only one as long as a single doll
		// has been used.
		return all(SubstituteEntity.class).get(0);
	}

	@Test
	public void dollSpawnsOneSubstitute() {
		SubstituteEntity s = use(p);
		assertEquals(1, score("substitute", p));
		assertTrue(p.m_21023_(MobEffects.f_19609_));
		assertEquals("minecraft:block.wool.step", h.level.sounds.get(0).sound().getLocation().toString());
		// The substitute appears at x and z 0.5, one block up.
		assertEquals(new Vec3(0.5, 1, 0.5), s.m_20182_());
		assertSame(p, s.m_269323_());
		assertEquals("Steve的替身", s.m_7770_().getString());
		assertEquals(14, s.m_21233_());
		assertEquals(14, s.m_21223_());
		assertEquals(1, doll.m_41613_());
		// one substitute at a time
		use(p);
		// A second use keeps one substitute and the same doll count, and sends Steve one message
		// instead.
		assertEquals(1, all(SubstituteEntity.class).size());
		assertEquals(1, doll.m_41613_());
		assertEquals(1, p.messages.size());
		// creative keeps the doll
		ServerPlayer c = h.player("Alex");
		c.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		c.m_8061_(EquipmentSlot.MAINHAND, doll);
		use(c);
		assertEquals(1, score("substitute", c));
		// A creative player gets a substitute, but the shared doll stack stays at 1.
		assertEquals(1, doll.m_41613_());
	}

	@Test
	public void substituteDrawsMobsThenExpires() {
		SubstituteEntity s = use(p);
		Mob near = (Mob) EntityType.f_20501_.m_262496_(h.level, new BlockPos(10, 0, 0), MobSpawnType.MOB_SUMMONED);
		Mob far = (Mob) EntityType.f_20501_.m_262496_(h.level, new BlockPos(20, 0, 0), MobSpawnType.MOB_SUMMONED);
		// At 10 blocks the zombie switches to the substitute; at 20 it keeps the player, so the
		// pull range lies between those distances.
		near.m_6710_(p);
		far.m_6710_(p);
		h.tick(1);
		assertSame(s, near.m_5448_());
		assertSame(p, far.m_5448_());
		assertEquals(1, score("exist", s));
		assertFalse(s.m_213877_());
		// 2399 plus the next tick's increment reaches 2400, the tick on which the substitute
		// expires.
		h.level.m_6188_().m_83471_(s.m_6302_(), h.level.m_6188_().m_83477_("exist")).m_83402_(2399);
		h.tick(1);
		assertEquals(0, score("substitute", p));
		assertTrue(s.m_213877_());
		// Expiry drops a doll item.
		assertTrue(all(ItemEntity.class).get(0).m_32055_().m_150930_(doll.m_41720_()));
	}

	@Test
	public void substituteDiesOnlyAtZeroHealth() {
		SubstituteEntity s = use(p);
		// 5 damage against 14 health leaves it alive; the 100 below kills it and clears the
		// owner's score.
		s.m_6469_(p.m_269291_().m_269075_(p), 5);
		assertFalse(s.m_213877_());
		assertEquals(1, score("substitute", p));
		s.m_6469_(p.m_269291_().m_269075_(p), 100);
		assertEquals(0, score("substitute", p));
		assertFalse(s.m_21824_());
		assertTrue(s.m_213877_());
		assertEquals(ParticleTypes.f_123759_, h.level.particles.get(0).particle());
	}

	@Test
	public void substituteOfAnOfflineOwnerStillExpiresAndDies() {
		SubstituteEntity s = use(p);
		ServerPlayer c = h.player("Alex");
		c.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(doll.m_41720_()));
		use(c);
		SubstituteEntity t = all(SubstituteEntity.class).get(1);
		// Both owners are removed before these ticks, so expiry and death must work with no owner
		// in the level.
		p.m_146870_();
		c.m_146870_();
		h.tick(1);
		h.level.m_6188_().m_83471_(s.m_6302_(), h.level.m_6188_().m_83477_("exist")).m_83402_(2399);
		h.tick(1);
		assertTrue(s.m_213877_());
		assertTrue(all(ItemEntity.class).get(0).m_32055_().m_150930_(doll.m_41720_()));
		t.m_6469_(t.m_269291_().fall(), 100);
		assertTrue(t.m_213877_());
	}

	@Test
	public void onlyTheOwnerTakesItBack() {
		SubstituteEntity s = use(p);
		h.player("Alex").interactOn(s, InteractionHand.MAIN_HAND);
		assertFalse(s.m_213877_());
		assertEquals(1, score("substitute", p));
		p.interactOn(s, InteractionHand.MAIN_HAND);
		assertTrue(s.m_213877_());
		assertEquals(0, score("substitute", p));
		// Taking the substitute back returns the doll, so the stack is at 2 again.
		assertEquals(2, doll.m_41613_());
	}

	@Test
	public void spiritBulletRisesThenExplodes() {
		SpiritBulletTNTEntity t = ElronoModEntities.SPIRIT_BULLET_TNT.get().m_262496_(h.level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		for (int i = 1; i <= 120; i++) {
			h.tick(1);
			// The velocity is zeroed after every tick, so each check sees only what that tick set:
			// 0.1 upward for ticks 1 to 40, then nothing.
			assertEquals(new Vec3(0, i <= 40 ? 0.1 : 0, 0), t.m_20184_(), "tick " + i);
			t.m_20256_(Vec3.f_82478_);
			// Gravity stays off through tick 79.
			assertEquals(i < 80, t.m_20068_());
			// Exactly one explosion, made on tick 100, with none added up to tick 120.
			assertEquals(i < 100 ? 0 : 1, h.level.explosions.size());
		}
		// Radius 2, centred on the bullet's position.
		assertEquals(2, h.level.explosions.get(0).radius());
		assertEquals(t.m_20182_(), h.level.explosions.get(0).getPosition());
	}
}
