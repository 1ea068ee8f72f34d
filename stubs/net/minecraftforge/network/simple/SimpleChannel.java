// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client and server share the JVM: a message sent to the server is encoded, decoded from the same
 * bytes and handled at once, sent by the server player the client's player stands for.
 */
public class SimpleChannel {
	private final Map<Class<?>, MessageHandler<?>> messages = new LinkedHashMap<>();

	private record MessageHandler<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new MessageHandler<>(encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		MessageHandler<M> handler = (MessageHandler<M>) messages.get(message.getClass());
		ByteBuf bytes = Unpooled.buffer();
		handler.encoder().accept(message, new FriendlyByteBuf(bytes));
		M received = handler.decoder().apply(new FriendlyByteBuf(bytes));
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.getServerPlayer());
		handler.messageConsumer().accept(received, () -> context);
	}

	// Stand-in, not Forge's: the message classes registered on this channel, in order.
	public Set<Class<?>> getMessageTypes() {
		return Collections.unmodifiableSet(messages.keySet());
	}
}
