/*
 * Turns a BonediceEntity resting on top into a redstone level from 0 to 6, filtered by the faces
 * the player enabled. m_6807_ schedules this block one tick ahead with m_186460_. Each time
 * m_213897_ runs, it reads the dice, updates OUTPUT and schedules itself again, so the block keeps
 * polling. m_6378_ only reads OUTPUT, and using the block opens BoneDiceObserverGuiMenu at this
 * position, where the ROLL flags are set.
 */
package elrono.block;

import elrono.entity.BonediceEntity;
import elrono.procedures.BoneDiceObserverTeShuXinXiProcedure;
import elrono.procedures.Bonedice1Procedure;
import elrono.procedures.Bonedice2Procedure;
import elrono.procedures.Bonedice3Procedure;
import elrono.procedures.Bonedice4Procedure;
import elrono.procedures.Bonedice5Procedure;
import elrono.procedures.Bonedice6Procedure;
import elrono.world.inventory.BoneDiceObserverGuiMenu;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The six faces chosen in the screen are kept in the block state (roll1 to roll6), so they stay
 * with the block in the world. OUTPUT is the redstone signal it gives on every side.
 */
public class BoneDiceObserverBlock extends Block {
	/**
	 * ROLLn enables face n. A dice showing n drives the output only while ROLLn is true, and all
	 * flags start false, so a new observer outputs 0.
	 */
	public static final BooleanProperty ROLL1 = BooleanProperty.m_61465_("roll1");
	public static final BooleanProperty ROLL2 = BooleanProperty.m_61465_("roll2");
	public static final BooleanProperty ROLL3 = BooleanProperty.m_61465_("roll3");
	public static final BooleanProperty ROLL4 = BooleanProperty.m_61465_("roll4");
	public static final BooleanProperty ROLL5 = BooleanProperty.m_61465_("roll5");
	public static final BooleanProperty ROLL6 = BooleanProperty.m_61465_("roll6");
	/**
	 * The range 0 to 6 covers every value the tick loop can give: 0 for no match and 1 to 6 for
	 * the face found.
	 */
	public static final IntegerProperty OUTPUT = IntegerProperty.m_61631_("output", 0, 6);

	public BoneDiceObserverBlock() {
		super(BlockBehaviour.Properties.m_284310_());
		// All seven properties must also be listed in m_7926_, because m_61124_ throws for a
		// property the state does not have.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROLL1, false).m_61124_(ROLL2, false).m_61124_(ROLL3, false).m_61124_(ROLL4, false).m_61124_(ROLL5, false).m_61124_(ROLL6, false)
				.m_61124_(OUTPUT, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ROLL1, ROLL2, ROLL3, ROLL4, ROLL5, ROLL6, OUTPUT);
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The tooltip gets one extra line, the text returned by
		// BoneDiceObserverTeShuXinXiProcedure.execute().
		list.add(Component.m_237113_(BoneDiceObserverTeShuXinXiProcedure.execute()));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The screen is opened only for a ServerPlayer, but SUCCESS is returned on both sides.
		if (entity instanceof ServerPlayer player) {
			// The menu reads the observer's position back from the buffer.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Bone Dice Observer");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// On the server, the menu gets a fresh buffer holding pos. The pos passed to
					// openScreen below travels to the client for its own menu.
					return new BoneDiceObserverGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// Direction is ignored: a dice showing 4, with roll4 set, gives 4 to every neighbour.
		return blockstate.m_61143_(OUTPUT);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This starts the polling loop that m_213897_ keeps going by rescheduling itself.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// A dice in the block space on top gives its face, when that face is ticked; otherwise 0.
		int output = 0;
		// Every BonediceEntity whose box meets the block space above pos is checked. When several
		// match, the last matching dice in the list decides, and a dice that matches nothing
		// leaves the earlier value.
		for (BonediceEntity dice : world.m_6443_(BonediceEntity.class, new AABB(pos.m_7494_()), e -> true)) {
			// Faces are tried from 1 to 6 and the first enabled match wins. If Bonedice2 and
			// Bonedice3 both returned true with roll2 and roll3 set, the result would be 2.
			if (Bonedice1Procedure.execute(dice) && blockstate.m_61143_(ROLL1))
				output = 1;
			else if (Bonedice2Procedure.execute(dice) && blockstate.m_61143_(ROLL2))
				output = 2;
			else if (Bonedice3Procedure.execute(dice) && blockstate.m_61143_(ROLL3))
				output = 3;
			else if (Bonedice4Procedure.execute(dice) && blockstate.m_61143_(ROLL4))
				output = 4;
			else if (Bonedice5Procedure.execute(dice) && blockstate.m_61143_(ROLL5))
				output = 5;
			else if (Bonedice6Procedure.execute(dice) && blockstate.m_61143_(ROLL6))
				output = 6;
		}
		// The state is written, with flag 3, and m_46672_ is called only on a change, so a steady
		// reading writes nothing each tick.
		if (blockstate.m_61143_(OUTPUT) != output) {
			world.m_7731_(pos, blockstate.m_61124_(OUTPUT, output), 3);
			world.m_46672_(pos, this);
		}
		// The block is rescheduled even when nothing changed. Without this line, polling would
		// stop after the first check.
		world.m_186460_(pos, this, 1);
	}
}
