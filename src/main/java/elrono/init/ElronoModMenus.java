/*
 * Registers two menu types through IForgeMenuType.create. It takes constructors that also read a
 * network buffer, so the client can rebuild each menu from data the server sends when opening it.
 * ElronoModScreens binds both to screens.
 */
package elrono.init;

import elrono.ElronoMod;
import elrono.world.inventory.BoneDiceObserverGuiMenu;
import elrono.world.inventory.ProfanityMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElronoModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ElronoMod.MODID);
	public static final RegistryObject<MenuType<ProfanityMenu>> PROFANITY = REGISTRY.register("profanity", () -> IForgeMenuType.create(ProfanityMenu::new));
	public static final RegistryObject<MenuType<BoneDiceObserverGuiMenu>> BONE_DICE_OBSERVER_GUI = REGISTRY.register("bone_dice_observer_gui", () -> IForgeMenuType.create(BoneDiceObserverGuiMenu::new));
}
