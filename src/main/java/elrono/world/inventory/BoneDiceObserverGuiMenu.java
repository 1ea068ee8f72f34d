/*
 * Menu for the BONE_DICE_OBSERVER_GUI type that holds no item slots: its handler has zero slots,
 * m_7648_ returns an empty stack, and the custom slot map starts empty. The constructor reads a
 * block position from the network buffer when one is given and builds a ContainerLevelAccess for
 * it. m_6875_ depends on binding fields that all start unset, so a freshly built menu reports
 * itself valid.
 */
package elrono.world.inventory;

import elrono.init.ElronoModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BoneDiceObserverGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * This map is static, so every instance of this class shares it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public BoneDiceObserverGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ElronoModMenus.BONE_DICE_OBSERVER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A zero-capacity handler, so this menu has no slots backed by the handler.
		this.internal = new ItemStackHandler(0);
		BlockPos pos = null;
		// With no buffer, x, y and z stay 0 and access keeps the f_39287_ default.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// The checks run in a fixed order: an item matcher wins over a block entity, which wins
		// over an entity. While bound is false, or bound with nothing set, the menu stays valid.
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
			else if (this.boundEntity != null)
				return this.boundEntity.m_6084_();
		}
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		// This returns the map field itself, so changes made by the caller show up in this menu.
		return customSlots;
	}
}
