package elrono.network;

import elrono.ElronoMod;
import elrono.block.BoneDiceObserverBlock;
import elrono.world.inventory.BoneDiceObserverGuiMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by BoneDiceObserverGuiScreen's confirm button (button 0) for the observer at x, y, z.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BoneDiceObserverGuiButtonMessage {
	private final int buttonID, x, y, z;

	public BoneDiceObserverGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.m_130242_();
		this.x = buffer.m_130242_();
		this.y = buffer.m_130242_();
		this.z = buffer.m_130242_();
	}

	public BoneDiceObserverGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BoneDiceObserverGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.buttonID);
		buffer.m_130130_(message.x);
		buffer.m_130130_(message.y);
		buffer.m_130130_(message.z);
	}

	public static void handler(BoneDiceObserverGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the server thread with the player who sent the message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap<String, Object> guistate = BoneDiceObserverGuiMenu.guistate;
		if (buttonID == 0) {
			// The ticked boxes are saved into the observer's own block state, roll1 to roll6.
			BlockPos pos = new BlockPos(x, y, z);
			BlockState state = world.m_8055_(pos);
			// The block may have been broken under the open screen; only an observer has roll1 to roll6.
			if (state.m_60734_() instanceof BoneDiceObserverBlock)
				world.m_7731_(pos, state.m_61124_(BoneDiceObserverBlock.ROLL1, ticked(guistate, "checkbox:roll1")).m_61124_(BoneDiceObserverBlock.ROLL2, ticked(guistate, "checkbox:roll2"))
						.m_61124_(BoneDiceObserverBlock.ROLL3, ticked(guistate, "checkbox:roll3")).m_61124_(BoneDiceObserverBlock.ROLL4, ticked(guistate, "checkbox:roll4"))
						.m_61124_(BoneDiceObserverBlock.ROLL5, ticked(guistate, "checkbox:roll5")).m_61124_(BoneDiceObserverBlock.ROLL6, ticked(guistate, "checkbox:roll6")), 3);
		}
	}

	/**
	 * The screen keeps its checkboxes in guistate; a box it never put there counts as unticked.
	 */
	private static boolean ticked(HashMap<String, Object> guistate, String key) {
		return guistate.containsKey(key) && ((Checkbox) guistate.get(key)).m_93840_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ElronoMod.addNetworkMessage(BoneDiceObserverGuiButtonMessage.class, BoneDiceObserverGuiButtonMessage::buffer, BoneDiceObserverGuiButtonMessage::new, BoneDiceObserverGuiButtonMessage::handler);
	}
}
