/*
 * A thin light bar that hangs under a ceiling, faces one of four horizontal directions, and
 * toggles on or off when used without an item. Placement and survival both need the block above to
 * have a sturdy downward face. When an update from above fails that check, the bar is replaced
 * with air. ENABLED sets the light level to 15 or 0. FACING picks one of four precomputed shapes,
 * which serve as both outline and collision.
 */
package dev.garderix.rebuild_tech.blocks;

import dev.garderix.rebuild_tech.util.ShapeUtils;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialLightBarBlock extends Block
{
    public static final BooleanProperty ENABLED = BooleanProperty.create("enabled");
    /**
     * Limited to the four horizontal directions, which is all that getShape handles.
     */
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST);

    /**
     * In pixels the box spans x 0 to 16, y 13 to 14 and z 6 to 10: a 16 by 1 by 4 strip, two
     * pixels below the block top and centred on z.
     */
    private static final VoxelShape SHAPE_N = Shapes.or(
            Block.box(0, 13, 6, 16, 14, 10)
    );
    /**
     * The turned shapes are computed once at class load, so getShape only selects one.
     */
    private static final VoxelShape SHAPE_E = ShapeUtils.rotateShapeY(SHAPE_N, 270);
    private static final VoxelShape SHAPE_S = ShapeUtils.rotateShapeY(SHAPE_N, 180);
    private static final VoxelShape SHAPE_W = ShapeUtils.rotateShapeY(SHAPE_N, 90);

    public IndustrialLightBarBlock()
    {
        // noOcclusion keeps neighbouring faces drawn behind the thin bar, and
        // requiresCorrectToolForDrops means breaking it with the wrong tool drops nothing.
        super(Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops()
        );
        // A freshly placed bar starts enabled, so it gives light straight away.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(ENABLED, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, or the setValue calls in the constructor and
        // placement would fail.
        builder.add(FACING);
        builder.add(ENABLED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context)
    {
        BlockPos up = context.getClickedPos().above();
        Level level = context.getLevel();

        // Returning null cancels placement, so the item is not used up when there is nothing
        // sturdy above.
        if (level.getBlockState(up).isFaceSturdy(level, up, Direction.DOWN)) {
            // The bar faces the player. For example, a player looking north places a bar with
            // FACING south.
            return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
        }
        return null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos)
    {
        BlockPos up = pos.above();
        // This uses the same test as placement, so a bar that could be placed also survives until
        // the block above changes.
        return level.getBlockState(up).isFaceSturdy(level, up, Direction.DOWN);
    }

    /**
     * Only a change from the UP direction re-runs the survival check; every other direction falls
     * through to the default handling.
     */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos)
    {
        // The bar falls off once the block above no longer holds it.
        return direction == Direction.UP && !this.canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // default covers NORTH, the only FACING value not matched above.
        return switch (state.getValue(FACING)) {
            case EAST -> SHAPE_E;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Collision matches the outline, so entities touch only the thin strip and can pass
        // through the rest of the block space.
        return getShape(state, level, pos, ctx);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult)
    {
        // Toggles only on the server. UPDATE_ALL updates neighbours and syncs the change to clients.
        if (!level.isClientSide()) {
            boolean current = state.getValue(ENABLED);
            level.setBlock(pos, state.setValue(ENABLED, !current), Block.UPDATE_ALL);
        }
        // SUCCESS is returned on both sides, so the client swings the arm without waiting for the
        // server.
        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos)
    {
        // 15 is the maximum block light level, and a disabled bar emits none.
        return state.getValue(ENABLED) ? 15 : 0;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        // Reads the client keyboard state each time the tooltip is built, so holding shift swaps
        // in the longer text at once.
        if (Screen.hasShiftDown())
            tooltipComponents.add(Component.translatable("tooltip.rebuild_tech.industrial_light_bar.shift_down"));
        else
            tooltipComponents.add(Component.translatable("tooltip.rebuild_tech.industrial_light_bar"));
    }
}
