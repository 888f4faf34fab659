package dev.garderix.rebuild_tech.blocks.vents;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

public class IndustrialVentCrossBlock extends Block {

    public IndustrialVentCrossBlock() {
        super(Properties.of()
                .strength(2.0f, 4.0f)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops());
    }

    /**
     * The frame has a floor, a ceiling and the four corner posts, so every side is open and the
     * block needs no facing.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 0, 1, 1f / 8f, 1),
            Shapes.box(0, 1f / 8f, 0, 1f / 8f, 7f / 8f, 1f / 8f),
            Shapes.box(7f / 8f, 1f / 8f, 0, 1, 7f / 8f, 1f / 8f),
            Shapes.box(0, 1f / 8f, 7f / 8f, 1f / 8f, 7f / 8f, 1),
            Shapes.box(7f / 8f, 1f / 8f, 7f / 8f, 1, 7f / 8f, 1)
    );

    @Override
    public @NotNull VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Collision uses the outline shape, so a crawling player fits inside.
        return SHAPE;
    }
}
