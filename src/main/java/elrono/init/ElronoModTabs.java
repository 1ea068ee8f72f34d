/*
 * Builds the mod's single creative tab. It has a translated title, an icon taken from the bone
 * dice block, and a fixed list of entries. The whole tab is constructed lazily in its registry
 * supplier, after blocks and items are registered.
 */
package elrono.init;

import elrono.ElronoMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The tab id elrono goes under the same namespace as every other register.
 */
public class ElronoModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, ElronoMod.MODID);
	/**
	 * The title comes from the key item_group.elrono.elrono, so the language file needs that key.
	 */
	public static final RegistryObject<CreativeModeTab> ELRONO = REGISTRY.register("elrono", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.elrono.elrono"))
			.m_257737_(() -> new ItemStack(ElronoModBlocks.BONE_DICE_BLOCK.get())).m_257501_((parameters, tabData) -> {
				// The tab lists only the seven entries below, in this order. Items in
				// ElronoModItems that are not added here, such as the spawn eggs and SPIRIT_TNT,
				// do not appear in it.
				tabData.m_246326_(ElronoModItems.GARCINOL.get());
				tabData.m_246326_(ElronoModItems.POLISHED_IRON_HELMET_HELMET.get());
				// Block entries are added through the block object rather than through
				// ElronoModItems.
				tabData.m_246326_(ElronoModBlocks.BONE_DICE_BLOCK.get().m_5456_());
				tabData.m_246326_(ElronoModItems.BONE_DICE_STICK.get());
				tabData.m_246326_(ElronoModBlocks.BONE_DICE_OBSERVER.get().m_5456_());
				tabData.m_246326_(ElronoModItems.DINING_FORK.get());
				tabData.m_246326_(ElronoModItems.SUBSTITUTEDOLL.get());
			}).m_257652_());
}
