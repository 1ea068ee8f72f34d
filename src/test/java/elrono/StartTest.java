/*
 * Checks what loading the mod leaves behind: registration counts per Forge registry, entity
 * attributes, game rule defaults, network message types, the creative tab's contents and the
 * delayed server work queue. Entries are counted through elrono(), which keeps only those in the
 * elrono namespace.
 */
package elrono;

import static elrono.init.ElronoModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import elrono.init.ElronoModGameRules;
import elrono.network.BoneDiceObserverGuiButtonMessage;
import elrono.network.ProfanityButtonMessage;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

public class StartTest {
	static <V> List<V> elrono(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("elrono")).toList();
	}

	@Test
	public void loadingRegistersEverything() {
		// Creating Host loads the mod, so the registries are filled before they are counted.
		Host host = new Host();
		assertEquals(3, elrono(ForgeRegistries.BLOCKS).size());
		assertEquals(12, elrono(ForgeRegistries.ITEMS).size());
		assertEquals(18, elrono(ForgeRegistries.ENCHANTMENTS).size());
		List<EntityType<?>> types = elrono(ForgeRegistries.ENTITY_TYPES);
		assertEquals(3, types.size());
		// Every mod entity type must also have attributes registered.
		assertTrue(ForgeHooks.getAttributesView().keySet().containsAll(types));
		assertEquals(2, elrono(ForgeRegistries.MENU_TYPES).size());
		assertEquals(2, elrono(ForgeRegistries.MOB_EFFECTS).size());
		// The creative tab registry, which the tab test below reads back as a CreativeModeTab,
		// holds one mod tab.
		assertEquals(1, elrono(ForgeRegistries.byKey(Registries.f_279569_)).size());
		assertEquals(6, host.level.m_46469_().m_46215_(ElronoModGameRules.BDO_MAX));
		assertEquals(20, host.level.m_46469_().m_46215_(ElronoModGameRules.DEVOUR_MAX));
		// The packet handler must know exactly these two message classes and no others.
		assertEquals(Set.of(BoneDiceObserverGuiButtonMessage.class, ProfanityButtonMessage.class), ElronoMod.PACKET_HANDLER.getMessageTypes());
	}

	@Test
	public void tabShowsItsItemsInOrder() {
		new Host();
		CreativeModeTab tab = ForgeRegistries.byKey(Registries.f_279569_).getValue(new ResourceLocation("elrono", "elrono"));
		assertEquals(BONE_DICE_BLOCK.get(), tab.getIconItem().m_41720_());
		// List equality depends on order, so the tab must show these seven items in exactly this
		// order.
		assertEquals(Stream.of(GARCINOL, POLISHED_IRON_HELMET_HELMET, BONE_DICE_BLOCK, BONE_DICE_STICK, BONE_DICE_OBSERVER, DINING_FORK, SUBSTITUTEDOLL).map(RegistryObject::get).toList(),
				tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	public void queuedWorkRunsOnTheFourthTick() {
		Host host = new Host();
		// A one-element array, so the lambda can change the count.
		int[] runs = {0};
		// Work queued with a delay of 4 must run on the fourth tick, not earlier, and only once.
		ElronoMod.queueServerWork(4, () -> runs[0]++);
		host.tick(3);
		assertEquals(0, runs[0]);
		host.tick(1);
		assertEquals(1, runs[0]);
		host.tick(4);
		assertEquals(1, runs[0]);
	}
}
