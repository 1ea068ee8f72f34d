/*
 * Returns a gray detail line while Screen.m_96638_() is true, else a hold-Shift hint.
 */
package elrono.procedures;

import net.minecraft.client.gui.screens.Screen;

public class BoneDiceObserverTeShuXinXiProcedure {
	public static String execute() {
		if (Screen.m_96638_()) {
			return "§7侦测上方骨骰的投掷点数，并发出相应强度的红石信号。";
		}
		return "§7按住“Shiift”查看详情";
	}
}
