/*
 * Collects the mod's eighteen custom enchantments into one deferred register under the mod id.
 * Each field is a handle that resolves to its single instance once registration has run. Nothing
 * here configures an enchantment: every supplier calls a no-argument constructor, so rarity, slots
 * and behaviour live entirely in each enchantment class.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.enchantment.AcademicFraudEnchantment;
import elrono.enchantment.AccelerateddigestionEnchantment;
import elrono.enchantment.BreakTheArmyEnchantment;
import elrono.enchantment.CheatEnchantment;
import elrono.enchantment.CookEnchantment;
import elrono.enchantment.FirewalkerEnchantment;
import elrono.enchantment.GiveEnchantment;
import elrono.enchantment.GuaranteeEnchantment;
import elrono.enchantment.HeavyEnchantment;
import elrono.enchantment.IceAspectEnchantment;
import elrono.enchantment.KnowledgeIsPowerEnchantment;
import elrono.enchantment.PvperEnchantment;
import elrono.enchantment.RejectEnchantment;
import elrono.enchantment.RemarkEnchantment;
import elrono.enchantment.RuminationEnchantment;
import elrono.enchantment.UndeadMonarchEnchantment;
import elrono.enchantment.VehicleSlayerEnchantment;
import elrono.enchantment.WoodwormEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entries are built lazily, when Forge fires the enchantment registry event. The string id, not
 * the field or class name, is what item stacks store and what the enchantment.elrono.<id>
 * translation key is built from.
 */
public class ElronoModEnchantments {
	/**
	 * Ids below become MODID:<id>. The entries are created only after this register has been
	 * attached to the mod event bus with register(bus).
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ElronoMod.MODID);
	public static final RegistryObject<Enchantment> ACADEMIC_FRAUD = REGISTRY.register("academic_fraud", () -> new AcademicFraudEnchantment());
	public static final RegistryObject<Enchantment> REJECT = REGISTRY.register("reject", () -> new RejectEnchantment());
	public static final RegistryObject<Enchantment> FIREWALKER = REGISTRY.register("firewalker", () -> new FirewalkerEnchantment());
	public static final RegistryObject<Enchantment> BREAK_THE_ARMY = REGISTRY.register("break_the_army", () -> new BreakTheArmyEnchantment());
	public static final RegistryObject<Enchantment> GIVE = REGISTRY.register("give", () -> new GiveEnchantment());
	public static final RegistryObject<Enchantment> PVPER = REGISTRY.register("pvper", () -> new PvperEnchantment());
	public static final RegistryObject<Enchantment> REMARK = REGISTRY.register("remark", () -> new RemarkEnchantment());
	public static final RegistryObject<Enchantment> VEHICLE_SLAYER = REGISTRY.register("vehicle_slayer", () -> new VehicleSlayerEnchantment());
	/**
	 * Field, id and class disagree here: FREEZING_ASPECT registers as freezing_aspect but builds
	 * an IceAspectEnchantment. Search by id or field, not by class name, when tracing it.
	 */
	public static final RegistryObject<Enchantment> FREEZING_ASPECT = REGISTRY.register("freezing_aspect", () -> new IceAspectEnchantment());
	public static final RegistryObject<Enchantment> WOODWORM = REGISTRY.register("woodworm", () -> new WoodwormEnchantment());
	public static final RegistryObject<Enchantment> HEAVY = REGISTRY.register("heavy", () -> new HeavyEnchantment());
	public static final RegistryObject<Enchantment> UNDEAD_MONARCH = REGISTRY.register("undead_monarch", () -> new UndeadMonarchEnchantment());
	public static final RegistryObject<Enchantment> GUARANTEE = REGISTRY.register("guarantee", () -> new GuaranteeEnchantment());
	public static final RegistryObject<Enchantment> COOK = REGISTRY.register("cook", () -> new CookEnchantment());
	/**
	 * The id is one run-together word. Changing it stops stacks already saved with
	 * accelerateddigestion from resolving to this enchantment.
	 */
	public static final RegistryObject<Enchantment> ACCELERATEDDIGESTION = REGISTRY.register("accelerateddigestion", () -> new AccelerateddigestionEnchantment());
	public static final RegistryObject<Enchantment> RUMINATION = REGISTRY.register("rumination", () -> new RuminationEnchantment());
	public static final RegistryObject<Enchantment> CHEAT = REGISTRY.register("cheat", () -> new CheatEnchantment());
	/**
	 * A new entry needs its own lowercase id. DeferredRegister.register throws on a repeated name,
	 * and ResourceLocation rejects uppercase, both at class load.
	 */
	public static final RegistryObject<Enchantment> KNOWLEDGE_IS_POWER = REGISTRY.register("knowledge_is_power", () -> new KnowledgeIsPowerEnchantment());
}
