/*
 * Slotless menu registered under ElronoModMenus.PROFANITY. Its item handler has capacity zero,
 * m_7648_ gives ItemStack.f_41583_ for any index, and the Supplier view hands out the custom slot
 * map, which nothing here fills. The constructor copies the player and its level. If extra data
 * arrived, it decodes a BlockPos into x, y, z and a positional ContainerLevelAccess, which m_6875_
 * uses only when bound to a block entity.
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

public class ProfanityMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
    /**
     * There is one static map for all ProfanityMenu instances, so its entries outlive any single
     * menu.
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

    public ProfanityMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(ElronoModMenus.PROFANITY.get(), id);
        this.entity = inv.f_35978_;
        this.world = inv.f_35978_.m_9236_();
        this.internal = new ItemStackHandler(0);
        BlockPos pos = null;
        // A null buffer leaves the coordinates at 0 and access at ContainerLevelAccess.f_39287_,
        // and a later block-entity check would run against that default.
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
        // The first non-null binding among the matcher, the block entity and the entity decides
        // the answer. An unbound menu, which is how the constructor leaves it, answers true.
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
        // Every index, valid or not, gets ItemStack.f_41583_.
        return ItemStack.f_41583_;
    }

    @Override
    public Map<Integer, Slot> get() {
        // The live map is returned rather than a copy.
        return customSlots;
    }
}
