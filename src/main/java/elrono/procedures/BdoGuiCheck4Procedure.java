package elrono.procedures;

import elrono.block.BoneDiceObserverBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BdoGuiCheck4Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The saved roll4 of the observer at this position. Any other block has no roll4, so false.
		return world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61145_(BoneDiceObserverBlock.ROLL4).orElse(false);
	}
}
