package elrono.procedures;

import elrono.block.BoneDiceObserverBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BdoGuiCheck2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The saved roll2 of the observer at this position. Any other block has no roll2, so false.
		return world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61145_(BoneDiceObserverBlock.ROLL2).orElse(false);
	}
}
