/*
 * Carries a button press from the Profanity screen to the server. The message is four var-ints:
 * button id, then x, y and z. On common setup, the encoder, the decoding constructor and the
 * handler are handed to ElronoMod.addNetworkMessage. The handler queues the action onto the server
 * thread with the sending player.
 */
package elrono.network;

import elrono.ElronoMod;
import elrono.procedures.ProfanityChoiceProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by ProfanityScreen's first button. Only button 0 does anything.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProfanityButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in the exact order that buffer() writes. A swapped pair would move every later
	 * value into the wrong field.
	 */
	public ProfanityButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.m_130242_();
		this.x = buffer.m_130242_();
		this.y = buffer.m_130242_();
		this.z = buffer.m_130242_();
	}

	public ProfanityButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ProfanityButtonMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.buttonID);
		buffer.m_130130_(message.x);
		buffer.m_130130_(message.y);
		buffer.m_130130_(message.z);
	}

	public static void handler(ProfanityButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the server thread with the player who sent the message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Acts only on the sending player; the procedure gets no position.
			ProfanityChoiceProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ElronoMod.addNetworkMessage(ProfanityButtonMessage.class, ProfanityButtonMessage::buffer, ProfanityButtonMessage::new, ProfanityButtonMessage::handler);
	}
}
