// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import java.util.Map;

public abstract class BlockBehaviour {
	protected final Properties properties;

	public BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public boolean m_7899_(BlockState state) {
		return false;
	}

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public static class Properties {
		float destroyTime;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * The explosion resistance argument is ignored in this stub; Minecraft keeps it, clamped
		 * to at least zero.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		public Block m_60734_() {
			return owner;
		}

		/**
		 * Only this one block counts as air here; Minecraft reads an air flag from the block's
		 * properties, so other air blocks count too.
		 */
		public boolean m_60795_() {
			return owner == net.minecraft.world.level.block.Blocks.f_50016_;
		}

		public float m_60800_(BlockGetter level, BlockPos pos) {
			return owner.properties.destroyTime;
		}

		public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) { // srg: not listed
			return owner.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
		}

		public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { // srg: not listed
			return owner.m_6378_(asState(), level, pos, direction);
		}

		public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { // srg: not listed
			owner.m_6807_(asState(), level, pos, oldState, movedByPiston);
		}

		public void neighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) { // srg: not listed
			owner.m_6861_(asState(), level, pos, block, fromPos, movedByPiston);
		}

		public void tick(ServerLevel level, BlockPos pos, RandomSource random) { // srg: not listed
			owner.m_213897_(asState(), level, pos, random);
		}

		protected abstract BlockState asState();
	}
}
