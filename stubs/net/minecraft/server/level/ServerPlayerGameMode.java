// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public boolean changeGameModeForPlayer(GameType gameType) { // srg: not listed
		gameModeForPlayer = gameType;
		return true;
	}

	/**
	 * Right-click in the air: the held item's use; what it hands back goes into the hand.
	 */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) { // srg: not listed
		InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	/**
	 * Right-click on a block: the block's use.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) { // srg: not listed
		return level.m_8055_(hit.m_82425_()).use(level, player, hand, hit);
	}
}
