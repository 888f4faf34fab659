package dev.garderix.rebuild_tech.blocks.vents;

import dev.garderix.rebuild_tech.util.ShapeUtils;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

/**
 * The straight vent, and the frame the L, L_V_UP, L_V_DOWN and ladder vents share: the same
 * properties, a horizontal FACING from the placer and a shape given for NORTH, turned per facing.
 */
public class IndustrialVentBlock extends Block {

    public static final DirectionProperty FACING = DirectionProperty.create(
            "facing", Direction.Plane.HORIZONTAL.stream().toList());

    /**
     * The frame has a floor, a ceiling and walls on the west and east faces, so north and south
     * are open.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 0, 1, 1f / 8f, 1),
            Shapes.box(0, 1f / 8f, 0, 1f / 8f, 7f / 8f, 1),
            Shapes.box(7f / 8f, 1f / 8f, 0, 1, 7f / 8f, 1)
    );

    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

    public IndustrialVentBlock() {
        this(SHAPE);
    }

    protected IndustrialVentBlock(VoxelShape northShape) {
        super(Properties.of()
                .strength(2.0f, 4.0f)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops());

        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
        // The same turns as IndustrialVentTBlock's table.
        shapes.put(Direction.NORTH, northShape);
        shapes.put(Direction.EAST, ShapeUtils.rotateShapeY(northShape, 90));
        shapes.put(Direction.SOUTH, ShapeUtils.rotateShapeY(northShape, 180));
        shapes.put(Direction.WEST, ShapeUtils.rotateShapeY(northShape, 270));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @NotNull VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.get(state.getValue(FACING));
    }

    @Override
    public @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Collision uses the outline shape, so a crawling player fits inside.
        return getShape(state, level, pos, ctx);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing points back toward the placer, which leaves the front open toward them.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
