/*
 * Tests the dining fork and the two effects, with a new world per test. A fork right-click eats a
 * mob and starts Digestion for 200 ticks. It also stores the mob's loot table id under Digestion,
 * puts the fork on cooldown and grants advancements. Targets that are too big or invulnerable, and
 * clicks made while digesting or cooling down, are refused with a swing. Ending Digestion feeds
 * the player, capped at 20 hunger, with cooked food when FireFood is set. Zombie and creeper meals
 * have their own after-effects.
 */
package elrono;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import elrono.init.ElronoModEnchantments;
import elrono.init.ElronoModEntities;
import elrono.init.ElronoModGameRules;
import elrono.init.ElronoModItems;
import elrono.init.ElronoModMobEffects;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Jobs 6-8: the dining fork eats or refuses, the digestion effect's end, the freezing effect.
 */
public class DigestionTest {
	// What vanilla holds and the stand-in lacks, registered once per JVM.
	static final EntityType<PathfinderMob> PIG = EntityType.Builder.<PathfinderMob>m_20704_((t, l) -> new PathfinderMob(t, l) {
	}, MobCategory.CREATURE).m_20712_("pig");
	/**
	 * The digestion tests depend on these values. Pork's 3 takes hunger from 10 to 13, and with
	 * FireFood, cooked pork's 8 takes it from 10 to 18.
	 */
	static final Item PORK = food(3, 0.3F), COOKED = food(8, 0.8F);
	static {
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pig"), PIG);
		ForgeRegistries.ITEMS.register(new ResourceLocation("porkchop"), PORK);
		ForgeRegistries.ITEMS.register(new ResourceLocation("cooked_porkchop"), COOKED);
	}
	final Host h = new Host();
	final MobEffect digestion = ElronoModMobEffects.DIGESTION.get();
	final ServerPlayer p = h.player("Steve");
	final ItemStack fork = new ItemStack(ElronoModItems.DINING_FORK.get());
	{
		p.m_8061_(EquipmentSlot.MAINHAND, fork);
		// Hunger starts at 10, so gains stay visible below the cap of 20.
		p.m_36324_().m_38705_(10);
		// Raw pork smelts into cooked pork. The FireFood case expects the cooked item's nutrition.
		h.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("cooked_porkchop"), "", CookingBookCategory.FOOD, Ingredient.m_43929_(PORK), new ItemStack(COOKED), 0.35F, 200));
	}

	static Item food(int nutrition, float saturation) {
		return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_()));
	}

	static PathfinderMob pig(Level level, float maxHealth) {
		PathfinderMob pig = PIG.m_20615_(level);
		// Max health is set through the attribute and health is then filled to it, so the fork's
		// size check sees the chosen value.
		pig.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
		pig.m_21153_(maxHealth);
		level.m_7967_(pig);
		return pig;
	}

	static boolean played(Level level, String id) {
		// Compares by identity against the sound event registered under that id.
		return level.sounds.stream().anyMatch(s -> s.sound() == ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)));
	}

	boolean done(ServerPlayer player, String id) {
		// True once the player has completed the advancement elrono:id.
		return player.m_8960_().m_135996_(h.server.m_129889_().m_136041_(new ResourceLocation("elrono", id))).m_8193_();
	}

	void refused(Player player, Entity target) {
		// The swing flag is cleared first, so the check below proves this interaction set it.
		player.f_20911_ = false;
		player.interactOn(target, InteractionHand.MAIN_HAND);
		// Refused means the hand swung and the target is still in the world.
		assertTrue(player.f_20911_ && !target.m_213877_());
	}

	void endDigestion(String eaten) {
		// Adds the effect, stores the meal, then removes the effect. Its end runs at once instead
		// of after 100 ticks.
		p.m_7292_(new MobEffectInstance(digestion, 100));
		p.getPersistentData().m_128359_("Digestion", eaten);
		p.m_21195_(digestion);
	}

	@Test
	void forkEatsPig() {
		PathfinderMob god = pig(h.level, 10), pig = pig(h.level, 10);
		// An invulnerable target is not eaten and starts no digestion.
		god.m_20331_(true);
		p.interactOn(god, InteractionHand.MAIN_HAND);
		assertFalse(god.m_213877_() || p.m_21023_(digestion));
		p.interactOn(pig, InteractionHand.MAIN_HAND);
		assertTrue(pig.m_213877_());
		assertEquals(200, p.m_21124_(digestion).m_19557_());
		assertEquals("minecraft:entities/pig", p.getPersistentData().m_128461_("Digestion"));
		assertTrue(p.m_36335_().m_41519_(fork.m_41720_()));
		assertTrue(played(h.level, "entity.generic.eat"));
		assertTrue(done(p, "bigmouthbigappetite"));
		// A plain fork grants neither the dice advancement nor the FireFood or Rumination flags.
		assertFalse(done(p, "eating_bone_dice") || p.getPersistentData().m_128471_("FireFood") || p.getPersistentData().m_128471_("Rumination"));
		ServerPlayer q = h.player("Alex");
		ItemStack chef = new ItemStack(fork.m_41720_());
		// With COOK and RUMINATION, eating the dice sets both flags and grants the dice
		// advancement.
		chef.m_41663_(ElronoModEnchantments.COOK.get(), 1);
		chef.m_41663_(ElronoModEnchantments.RUMINATION.get(), 1);
		q.m_8061_(EquipmentSlot.MAINHAND, chef);
		Entity dice = ElronoModEntities.BONEDICE.get().m_20615_(h.level);
		h.level.m_7967_(dice);
		q.interactOn(dice, InteractionHand.MAIN_HAND);
		assertTrue(dice.m_213877_() && done(q, "eating_bone_dice"));
		assertTrue(q.getPersistentData().m_128471_("FireFood") && q.getPersistentData().m_128471_("Rumination"));
	}

	@Test
	void forkRefusesBigMobsWhileDigestingAndCoolingDown() {
		PathfinderMob big = pig(h.level, 30), pig = pig(h.level, 10);
		// A 30-health pig is over the default limit. The refusal sound does not play in the server
		// world.
		refused(p, big);
		assertFalse(played(h.level, "block.note_block.hat"));
		// Raising DEVOUR_MAX to 31 lets the same 30-health pig be eaten.
		h.level.m_46469_().m_46170_(ElronoModGameRules.DEVOUR_MAX).set(31, h.server);
		p.interactOn(big, InteractionHand.MAIN_HAND);
		assertTrue(big.m_213877_());
		// Digestion is removed, but the fork was just used, so the small pig is still refused.
		p.m_21195_(digestion);
		refused(p, pig);
		h.tick(60);
		// Digestion is added again after 60 ticks, so this refusal comes with the effect active.
		p.m_7292_(new MobEffectInstance(digestion, 100));
		refused(p, pig);
		// A client-side level and player. Here the refusal does play the note-block hat sound.
		Level client = new Level(null, true) {
		};
		Player c = new Player(client, new BlockPos(0, 0, 0), 0, new GameProfile(UUID.randomUUID(), "c")) {
		};
		c.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(fork.m_41720_()));
		refused(c, pig(client, 30));
		assertTrue(played(client, "block.note_block.hat"));
	}

	@Test
	void digestionEatsThePigsLoot() {
		p.interactOn(pig(h.level, 10), InteractionHand.MAIN_HAND);
		// Hunger is unchanged for the first 199 ticks. By tick 204 the 200-tick effect has ended
		// and pork's 3 has been added.
		h.tick(199);
		assertEquals(10, p.m_36324_().m_38702_());
		h.tick(5);
		assertEquals(13, p.m_36324_().m_38702_());
		assertEquals(5.3F, p.m_36324_().m_38722_(), 1e-4);
		assertTrue(played(h.level, "entity.player.burp"));
	}

	@Test
	void digestionCapsHungerAndCooksWithFireFood() {
		// Starting from 19, the pork would give 22, but hunger stops at 20.
		p.m_36324_().m_38705_(19);
		endDigestion("minecraft:entities/pig");
		assertEquals(20, p.m_36324_().m_38702_());
		p.m_36324_().m_38705_(10);
		p.getPersistentData().m_128379_("FireFood", true);
		// With FireFood set, cooked pork's 8 is added instead, taking hunger from 10 to 18.
		// Particles appear and the flag is cleared.
		endDigestion("minecraft:entities/pig");
		assertEquals(18, p.m_36324_().m_38702_());
		assertEquals(ParticleTypes.f_123744_, h.level.particles.get(0).particle());
		assertFalse(p.getPersistentData().m_128471_("FireFood"));
	}

	@Test
	void digestionAfterEffectsAreDelayedAndCreepersExplode() {
		// A zombie meal's effect does not arrive at once. It lands by the fourth tick and lasts
		// 600 ticks.
		endDigestion("minecraft:entities/zombie");
		h.tick(3);
		assertFalse(p.m_21023_(MobEffects.f_19612_));
		h.tick(1);
		assertEquals(600, p.m_21124_(MobEffects.f_19612_).m_19557_());
		// A creeper meal sets off exactly one explosion, radius 1, at y 1.
		endDigestion("minecraft:entities/creeper");
		assertEquals(1, h.level.explosions.size());
		assertEquals(1, h.level.explosions.get(0).getPosition().f_82480_);
		assertEquals(1F, h.level.explosions.get(0).radius());
	}

	@Test
	void freezingFreezesWhatIsNotOnFire() {
		// Both pigs get Freezing for 40 ticks. After one tick the unburnt pig has 200 frozen ticks
		// and the burning pig none, with exactly one particle spawned.
		PathfinderMob cold = pig(h.level, 10), hot = pig(h.level, 10);
		hot.m_20254_(5);
		cold.m_7292_(new MobEffectInstance(ElronoModMobEffects.FREEZING.get(), 40));
		hot.m_7292_(new MobEffectInstance(ElronoModMobEffects.FREEZING.get(), 40));
		h.tick(1);
		assertEquals(200, cold.m_146888_());
		assertEquals(0, hot.m_146888_());
		assertEquals(1, h.level.particles.size());
		assertEquals(ParticleTypes.f_175821_, h.level.particles.get(0).particle());
	}
}
