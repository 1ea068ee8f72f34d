/*
 * Tests the mod's enchantments on a server built by Host. The helpers register plain test items,
 * enchant stacks, spawn mobs near the origin, and read entities and tooltips back. Each test
 * equips a player and acts through attacks, riding, falls or ticks, then checks entities, item
 * damage, scores and commands. Entities are found only inside a box reaching 99 blocks from the
 * origin. Ticks are run one at a time, so cooldown tests can check both the tick before a cooldown
 * ends and the tick it ends.
 */
package elrono;

import static elrono.init.ElronoModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Score;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentTest {
	/**
	 * The test items use the namespace test, so the elrono namespace filters that count the mod's
	 * registrations never include them.
	 */
	static final Item SWORD = item("sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
	static final Item PICK = item("pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
	/**
	 * A plain item with the id shulker_box, which the fraud tooltip below is expected to give a
	 * listed-contents tooltip.
	 */
	static final Item BOX = item("shulker_box", new Item(new Item.Properties()));

	/**
	 * Registers the item in the Forge item registry and returns the same instance, so the call can
	 * initialise a static field.
	 */
	static Item item(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("test", id), item);
		return item;
	}

	/**
	 * Builds a one-item stack and adds the enchantment to it at the given level.
	 */
	static ItemStack ench(Item item, RegistryObject<Enchantment> e, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(e.get(), level);
		return stack;
	}

	/**
	 * Every entity inside a 198-block cube centred on the origin, with no filtering.
	 */
	static List<Entity> all(Host h) {
		return h.level.m_6443_(Entity.class, new AABB(-99, -99, -99, 99, 99, 99), e -> true);
	}

	/**
	 * Entities whose EntityType is exactly this one, compared by identity, kept in the level's
	 * order.
	 */
	static List<Entity> of(Host h, EntityType<?> type) {
		return all(h).stream().filter(e -> e.m_6095_() == type).toList();
	}

	/**
	 * Spawns the mob at block (3, 0, 0), three blocks along x from the origin.
	 */
	static Monster mob(Host h, EntityType<Monster> type) {
		return type.m_262496_(h.level, new BlockPos(3, 0, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Gets the tooltip lines with normal, not advanced, flags as plain strings; § formatting codes
	 * stay in the text, and the fraud assertions match against them.
	 */
	static List<String> tip(ItemStack stack, ServerPlayer p) {
		return stack.m_41651_(p, TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList();
	}

	@Test
	public void eachEnchantmentReadsBackItsLevel() {
		new Host();
		// Keeps only the mod's enchantments, so the count of 18 fails if one is added or lost.
		List<Enchantment> all = ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(e -> ForgeRegistries.ENCHANTMENTS.getKey(e).m_135827_().equals("elrono")).toList();
		assertEquals(18, all.size());
		ItemStack stack = new ItemStack(SWORD);
		// Enchantment i gets level i + 1, so every level on the stack differs and a lookup that
		// returned another enchantment's level would fail.
		for (int i = 0; i < 18; i++)
			stack.m_41663_(all.get(i), i + 1);
		// Maximum levels other than 1; every other mod enchantment is expected to cap at 1 through
		// getOrDefault.
		Map<Enchantment, Integer> max = Map.of(PVPER.get(), 7, WOODWORM.get(), 10, UNDEAD_MONARCH.get(), 3, HEAVY.get(), 2, ACCELERATEDDIGESTION.get(), 3);
		for (int i = 0; i < 18; i++) {
			// The helper lookup and the stack's own lookup must both report the stored level.
			assertEquals(i + 1, EnchantmentHelper.m_44843_(all.get(i), stack));
			assertEquals(i + 1, stack.getEnchantmentLevel(all.get(i)));
			assertEquals(max.getOrDefault(all.get(i), 1), all.get(i).m_6586_());
		}
	}

	@Test
	public void academicFraudFakesTheTooltip() {
		ServerPlayer p = new Host().player("A");
		ItemStack sword = ench(SWORD, ACADEMIC_FRAUD, 1);
		List<String> lines = tip(sword, p);
		// The faked sword tooltip has 12 lines, with the fake enchantment at index 2 and the
		// damage line at index 10.
		assertEquals(12, lines.size());
		assertEquals("§7锋利 V", lines.get(2));
		// The damage figure is the iron tier's bonus plus 7, so the expected text follows the tier
		// value rather than a fixed number.
		assertEquals("§2 " + (Tiers.IRON.m_6604_() + 7) + " 攻击伤害", lines.get(10));
		// 255 sets all eight HideFlags bits, which hides the tooltip sections the game would add
		// itself.
		assertEquals(255, sword.m_41783_().m_128451_("HideFlags"));
		lines = tip(ench(PICK, ACADEMIC_FRAUD, 1), p);
		assertEquals(9, lines.size());
		assertEquals("§7时运 III", lines.get(2));
		assertEquals("§2 " + (Tiers.IRON.m_6604_() + 2) + " 攻击伤害", lines.get(7));
		lines = tip(ench(BOX, ACADEMIC_FRAUD, 1), p);
		// Five diamond lines plus 22 entries not shown make 27, the slot count of a shulker box.
		assertEquals(List.of("钻石 x64", "钻石 x64", "钻石 x64", "钻石 x64", "钻石 x64", "§o还有22项未显示..."), lines.subList(1, 7));
		ItemStack plain = new ItemStack(SWORD);
		// Without the enchantment the tooltip is only the name, and building it must not give the
		// stack an NBT tag.
		assertEquals(1, tip(plain, p).size());
		assertFalse(plain.m_41782_());
	}

	@Test
	public void breakTheArmyStripsArmourAndShield() {
		Host h = new Host();
		ServerPlayer p = h.player("A"), v = h.player("V");
		Monster m = mob(h, EntityType.f_20501_);
		// Four different items, one per armour slot, so each can be traced to the inventory slot
		// it ends up in.
		Item[] armour = {Items.OAK_PLANKS, Items.IRON_INGOT, PICK, BOX};
		for (int i = 0; i < 4; i++) {
			// The player's armour slots get two of each item; the mob's armour slots get one of
			// each.
			v.m_150109_().f_35975_.set(i, new ItemStack(armour[i], 2));
			m.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, i), new ItemStack(armour[i]));
		}
		v.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42740_, 2));
		m.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_, 2));
		p.m_8061_(EquipmentSlot.MAINHAND, ench(SWORD, BREAK_THE_ARMY, 1));
		// The player is hit first, then the mob, with the same enchanted sword.
		p.m_5706_(v);
		p.m_5706_(m);
		for (int i = 0; i < 4; i++) {
			// ItemStack has no value equality, so stacks are compared by their toString; the piece
			// from armour slot i is expected as a single item in inventory slot i + 1.
			assertEquals(new ItemStack(armour[i]).toString(), v.m_150109_().f_35974_.get(i + 1).toString());
			assertTrue(v.m_150109_().f_35975_.get(i).m_41619_());
			assertTrue(m.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, i)).m_41619_());
		}
		// Each shield stack loses one item: the victim's held stack goes from 2 to 1, and so does
		// the mob's offhand stack.
		assertEquals(1, v.m_21205_().m_41613_());
		assertEquals(new ItemStack(Items.f_42740_).toString(), m.m_21206_().toString());
		// The shield cooldown lasts 80 ticks: it is still active after 79 and gone after the 80th.
		h.tick(79);
		assertTrue(v.m_36335_().m_41519_(Items.f_42740_));
		h.tick(1);
		assertFalse(v.m_36335_().m_41519_(Items.f_42740_));
	}

	@Test
	public void pvperSummonsAZombieAndTitles() {
		Host h = new Host();
		ServerPlayer p = h.player("A");
		Monster t = mob(h, EntityType.f_20524_), spared = mob(h, EntityType.f_20524_);
		// This first hit is made empty-handed, before the sword is equipped, so it must not summon
		// anything.
		p.m_5706_(t);
		p.m_8061_(EquipmentSlot.MAINHAND, ench(SWORD, PVPER, 7));
		// The pvpercd flag in this mob's persistent data is expected to block the summon for it.
		spared.getPersistentData().m_128379_("pvpercd", true);
		p.m_5706_(spared);
		assertTrue(of(h, EntityType.f_20501_).isEmpty());
		p.m_5706_(t);
		// Exactly one zombie appears, standing on the target's block position.
		assertEquals(List.of(t.m_20183_()), of(h, EntityType.f_20501_).stream().map(Entity::m_20183_).toList());
		// Order matters here: subtitle and times are stored first, and the title command is the
		// one that shows the title.
		assertEquals(List.of("title A subtitle \"\"", "title A times 20 20 20", "title A title \"还是PVP大佬\""), h.server.m_129892_().performed);
	}

	@Test
	public void woodwormSummonsASilverfishAndWearsTheItem() {
		Host h = new Host();
		ServerPlayer p = h.player("A");
		ItemStack sword = ench(SWORD, WOODWORM, 10);
		p.m_8061_(EquipmentSlot.MAINHAND, sword);
		Monster t = mob(h, EntityType.f_20501_);
		p.m_5706_(t);
		assertEquals(List.of(p.m_20183_()), of(h, EntityType.f_20523_).stream().map(Entity::m_20183_).toList());
		// One hit at level 10 costs 60 durability, and the silverfish spawns at the player's
		// block, not the target's.
		assertEquals(60, sword.m_41773_());
		// With 200 damage already taken, another 60 passes the iron tier's 250 durability, so the
		// hit breaks the sword and leaves the stack empty.
		sword.m_41721_(200);
		p.m_5706_(t);
		assertTrue(sword.m_41619_());
	}

	@Test
	public void undeadMonarchSummonsOnePerLevelOncePer20Ticks() {
		Host h = new Host();
		h.level.biome = new Biome(2.0F);
		ServerPlayer p = h.player("A");
		ItemStack sword = ench(SWORD, UNDEAD_MONARCH, 3);
		p.m_8061_(EquipmentSlot.MAINHAND, sword);
		Monster t = mob(h, EntityType.f_20501_);
		p.m_5706_(t);
		// Summons are recognised by an undead_monarch entry in their persistent data that equals
		// the target's UUID string.
		List<Entity> summoned = all(h).stream().filter(e -> e.getPersistentData().m_128461_("undead_monarch").equals(t.m_20149_())).toList();
		assertEquals(3, summoned.size());
		for (Entity e : summoned)
			assertEquals(Items.BIG_DRIPLEAF, ((LivingEntity) e).m_6844_(EquipmentSlot.HEAD).m_41720_());
		// Three summons leave the sword at 12 damage.
		assertEquals(12, sword.m_41773_());
		h.tick(19);
		p.m_5706_(t);
		// The 5 entities are the player, the target and the three summons, so a hit 19 ticks later
		// adds nothing.
		assertEquals(5, all(h).size());
		h.tick(1);
		p.m_5706_(t);
		// After the 20th tick the hit works again: 5 + 3 = 8 entities, and the sword's damage
		// doubles to 24.
		assertEquals(8, all(h).size());
		assertEquals(24, sword.m_41773_());
	}

	/**
	 * Reads the entity's score in the heavy objective, keyed by the entity's scoreboard name.
	 */
	static Score heavy(Host h, Entity e) {
		return h.level.m_6188_().m_83471_(e.m_6302_(), h.level.m_6188_().m_83477_("heavy"));
	}

	@Test
	public void heavyBootsPullDownAndBreakWeakBlocksOnAFall() {
		Host h = new Host();
		ServerPlayer p = h.player("A");
		p.m_8061_(EquipmentSlot.FEET, ench(Items.IRON_INGOT, HEAVY, 2));
		h.tick(2);
		// Two ticks in level-2 boots bring the score to 6 and the downward motion to -1.15.
		assertEquals(6, heavy(h, p).m_83400_());
		assertEquals(-1.15, p.m_20184_().f_82480_, 1e-9);
		// Placing this block at the player's feet resets the score on the next tick.
		h.level.m_46597_(p.m_20183_(), Blocks.f_49990_.m_49966_());
		h.tick(1);
		assertEquals(0, heavy(h, p).m_83400_());
		// Two blocks that differ only in strength, 2 and 3.
		Block weak = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2)), hard = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(3));
		BlockPos below = new BlockPos(0, -1, 0), side = new BlockPos(1, -1, 0);
		h.level.m_46597_(below, weak.m_49966_());
		h.level.m_46597_(side, hard.m_49966_());
		// At a score of 20, the fall breaks the weaker block below but not the strength-3 block
		// beside it, and the landing resets the score.
		heavy(h, p).m_83402_(20);
		// A fall of 5 blocks with damage multiplier 1.
		p.m_142535_(5, 1, p.m_269291_().fall());
		assertTrue(h.level.m_8055_(below).m_60795_());
		assertEquals(hard, h.level.m_8055_(side).m_60734_());
		assertEquals(0, heavy(h, p).m_83400_());
		// a score from 5 to 14 gives radius 0: the block below still breaks
		h.level.m_46597_(below, weak.m_49966_());
		heavy(h, p).m_83402_(10);
		p.m_142535_(5, 1, p.m_269291_().fall());
		assertTrue(h.level.m_8055_(below).m_60795_());
	}

	/**
	 * Mounts the player and ticks until the player is no longer a passenger, capped at 2000 ticks
	 * so a broken enchantment fails the assertions instead of hanging.
	 */
	static void ride(Host h, ServerPlayer p, Entity vehicle) {
		p.startRiding(vehicle);
		for (int i = 0; i < 2000 && p.m_20159_(); i++)
			h.tick(1);
	}

	@Test
	public void vehicleSlayerBreaksTheVehicle() {
		Host h = new Host();
		ServerPlayer p = h.player("A");
		p.m_8061_(EquipmentSlot.LEGS, ench(Items.IRON_INGOT, VEHICLE_SLAYER, 1));
		Boat boat = new Boat(EntityType.BOAT, h.level);
		ride(h, p, boat);
		assertTrue(boat.m_213877_());
		// The player is left at y 0.5 after the boat and at y 1.0 after the minecart.
		assertEquals(0.5, p.m_20186_());
		ride(h, p, new Minecart(EntityType.MINECART, h.level));
		assertEquals(1.0, p.m_20186_());
		// The two vehicles leave five items each, oak planks and iron ingots, listed in the order
		// they spawned.
		assertEquals(List.of("5 minecraft:oak_planks", "5 minecraft:iron_ingot"), of(h, EntityType.ITEM).stream().map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
		Monster m = mob(h, EntityType.f_20501_);
		ride(h, p, m);
		// Riding a mob instead kills it, leaving its health at 0.
		assertEquals(0, m.m_21223_());
	}
}
