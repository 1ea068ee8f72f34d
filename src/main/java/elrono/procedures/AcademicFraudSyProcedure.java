/*
 * On the client, hooks item tooltip building and, for stacks with a nonzero ACADEMIC_FRAUD result,
 * rewrites the tooltip with made-up content. Any such stack gets HideFlags 255 written into its
 * tag. The tooltip then gains a fake diamond list if its registry id contains shulker, or fake
 * enchantment and main-hand stat lines if it is a pickaxe or sword. The public execute overload
 * runs the same logic without an event, appending to whatever list the caller passes.
 */
package elrono.procedures;

import elrono.init.ElronoModEnchantments;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AcademicFraudSyProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's own tooltip list is passed, so lines appended below show up directly in the
		// tooltip being built.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> list) {
		execute(null, itemstack, list);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> list) {
		// Only the list is null-checked; itemstack must be non-null.
		if (list == null)
			return;
		if (EnchantmentHelper.m_44843_(ElronoModEnchantments.ACADEMIC_FRAUD.get(), itemstack) != 0) {
			(itemstack.m_41784_()).m_128347_("HideFlags", 255);
			// Branches are exclusive and ordered: a registry id containing shulker wins before the
			// pickaxe and sword checks. Any other item gets only the HideFlags write.
			if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("shulker")) {
				// Five identical "diamond x64" lines, then an italic line saying 22 more entries
				// are not shown.
				list.add(Component.m_237113_("钻石 x64"));
				list.add(Component.m_237113_("钻石 x64"));
				list.add(Component.m_237113_("钻石 x64"));
				list.add(Component.m_237113_("钻石 x64"));
				list.add(Component.m_237113_("钻石 x64"));
				list.add(Component.m_237113_("§o还有22项未显示..."));
			} else if (itemstack.m_41720_() instanceof PickaxeItem) {
				list.add(Component.m_237113_("§7耐久 III"));
				list.add(Component.m_237113_("§7时运 III"));
				list.add(Component.m_237113_("§7效率 V"));
				list.add(Component.m_237113_("§7经验修补"));
				list.add(Component.m_237113_(""));
				list.add(Component.m_237113_("§7在主手时："));
				// Adds 2 to the TieredItem's m_43314_().m_6604_() value and prints it as a float,
				// so 3.0 prints 5.0; a non-tiered item would use 0.
				list.add(Component.m_237113_("§2 " + ((itemstack.m_41720_() instanceof TieredItem _tierItem ? _tierItem.m_43314_().m_6604_() : 0) + 2) + " 攻击伤害"));
				list.add(Component.m_237113_("§2 1.2 攻击速度"));
			} else if (itemstack.m_41720_() instanceof SwordItem) {
				list.add(Component.m_237113_("§7耐久 III"));
				list.add(Component.m_237113_("§7锋利 V"));
				list.add(Component.m_237113_("§7击退 II"));
				list.add(Component.m_237113_("§7抢夺 III"));
				list.add(Component.m_237113_("§7火焰附加 II"));
				list.add(Component.m_237113_("§7横扫之刃 III"));
				list.add(Component.m_237113_("§7经验修补"));
				list.add(Component.m_237113_(""));
				list.add(Component.m_237113_("§7在主手时："));
				// Same rule with 7 added, so a value of 3.0 prints 10.0.
				list.add(Component.m_237113_("§2 " + ((itemstack.m_41720_() instanceof TieredItem _tierItem ? _tierItem.m_43314_().m_6604_() : 0) + 7) + " 攻击伤害"));
				list.add(Component.m_237113_("§2 1.6 攻击速度"));
			}
		}
	}
}
