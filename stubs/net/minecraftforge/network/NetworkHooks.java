// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	/**
	 * The server's menu comes from the provider; the client's, in the same JVM, from the menu
	 * type's factory reading a fresh buffer with the written bytes, its screen from MenuScreens,
	 * and the client's player stands for the given one.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		int id = ++containerCounter;
		ByteBuf extraData = Unpooled.buffer();
		extraDataWriter.accept(new FriendlyByteBuf(extraData));
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(player);
		AbstractContainerMenu clientMenu = menu.m_6772_().create(id, player.m_150109_(), new FriendlyByteBuf(extraData.copy()));
		MenuScreens.openScreen(clientMenu, player.m_150109_(), containerSupplier.m_5446_());
	}
}
