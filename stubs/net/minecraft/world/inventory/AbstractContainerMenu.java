// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> f_38843_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		// The container id is dropped in this stub; Minecraft keeps it in the menu's containerId
		// field.
		this.f_38843_ = menuType;
	}

	public MenuType<?> m_6772_() {
		if (f_38843_ == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return f_38843_;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block && player.m_20238_(net.minecraft.world.phys.Vec3.m_82512_(pos)) <= 64.0, true);
	}
}
