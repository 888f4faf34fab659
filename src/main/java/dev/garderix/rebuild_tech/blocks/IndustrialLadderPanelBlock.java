/*
 * A thin wall panel that living entities climb like a ladder. Placement sets the horizontal FACING
 * to point back at the placer, and getShape picks one of four shapes made once from SHAPE_N by
 * quarter turns about the vertical axis. Collision reuses the same shape, so the panel blocks
 * movement only where it is drawn.
 */
package dev.garderix.rebuild_tech.blocks;

import dev.garderix.rebuild_tech.util.ShapeUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialLadderPanelBlock extends Block
{
    public static final DirectionProperty FACING = DirectionProperty.create(
            "facing", Direction.Plane.HORIZONTAL.stream().toList());

    /**
     * A 2-pixel panel on the south face, the far side from a placer standing to the north.
     */
    private static final VoxelShape SHAPE_N = Block.box(0, 0, 14, 16, 16, 16);
    /**
     * A quarter turn takes z 14..16 to x 0..2, so the panel sits on the west face, the far side
     * from a placer standing to the east.
     */
    private static final VoxelShape SHAPE_E = ShapeUtils.rotateShapeY(SHAPE_N, 90);
    /**
     * Two quarter turns put the panel on the north face, z 0..2.
     */
    private static final VoxelShape SHAPE_S = ShapeUtils.rotateShapeY(SHAPE_N, 180);
    /**
     * Three quarter turns put it on the east face, x 14..16.
     */
    private static final VoxelShape SHAPE_W = ShapeUtils.rotateShapeY(SHAPE_N, 270);

    public IndustrialLadderPanelBlock()
    {
        super(Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
        );
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context)
    {
        // Facing points back toward the placer, as IndustrialVentUBlock does.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // NORTH falls to the default branch, which also matches the default state.
        return switch (state.getValue(FACING)) {
            case EAST -> SHAPE_E;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        return getShape(state, level, pos, ctx);
    }

    @Override
    public boolean isLadder(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity)
    {
        // Every state and every entity count it as climbable, whatever the facing.
        return true;
    }
}
