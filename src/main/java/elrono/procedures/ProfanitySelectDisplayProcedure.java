/*
 * Builds a label that wraps the item's stored "Profanity" string in §7 and §f formatting codes.
 */
package elrono.procedures;

import net.minecraft.world.item.ItemStack;

public class ProfanitySelectDisplayProcedure {
	public static String execute(ItemStack itemstack) {
		return ("§7（已选脏话：§f" + (itemstack.m_41784_().m_128461_("Profanity")) + "§7）");
	}
}
