/*
 * Turns the loudspeaker into an item you hold to use. A normal use marks the hand as in use and
 * runs PersonalattackloudspeakerYouJiKongQiShiShiTiDeWeiZhiProcedure with the player. Letting go
 * later runs PersonalattackloudspeakerWanJiaTingZhiShiYongProcedure with the user's coordinates. A
 * sneaking main-hand use skips both of these. On the server it opens ProfanityMenu instead, with
 * the player's block position written into the menu's buffer. The tooltip gets one extra line,
 * whose text ProfanitySelectDisplayProcedure builds from the stack.
 */
package elrono.item;

import elrono.procedures.PersonalattackloudspeakerWanJiaTingZhiShiYongProcedure;
import elrono.procedures.PersonalattackloudspeakerYouJiKongQiShiShiTiDeWeiZhiProcedure;
import elrono.procedures.ProfanitySelectDisplayProcedure;
import elrono.world.inventory.ProfanityMenu;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Held down it shouts until let go. Used while sneaking in the main hand it opens the Profanity
 * screen instead, whose choice is written onto that loudspeaker.
 */
public class PersonalattackloudspeakerItem extends Item {
	public PersonalattackloudspeakerItem() {
		super(new Item.Properties());
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// A very long use time, so use never ends by itself. It goes on until the player lets go,
		// and only then does the release method run.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after the default lines, so the chosen text comes after anything the base class
		// puts in the tooltip.
		list.add(Component.m_237113_(ProfanitySelectDisplayProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The choice is written onto the main-hand item, so only a main-hand loudspeaker opens the screen.
		if (entity.m_6144_() && hand == InteractionHand.MAIN_HAND) {
			// Only the server opens the menu. On the client this branch just falls through to the
			// return.
			if (entity instanceof ServerPlayer player) {
				BlockPos pos = entity.m_20183_();
				// The menu reads the player's position back from the buffer.
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Profanity");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ProfanityMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
					}
				}, pos);
			}
			// Returns success on the client, so the hand swings, and consume on the server. No use
			// is started, so no release callback follows this path.
			return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
		}
		// Starting use here is what makes the game call the release method below when the button
		// is let go.
		entity.m_6672_(hand);
		PersonalattackloudspeakerYouJiKongQiShiShiTiDeWeiZhiProcedure.execute(world, entity);
		return InteractionResultHolder.m_19096_(itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Called on release with the user's position at that moment, not the position where the
		// use began.
		PersonalattackloudspeakerWanJiaTingZhiShiYongProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
