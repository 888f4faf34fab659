package dev.garderix.rebuild_tech.blocks.vents;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialVentLadderBlock extends IndustrialVentBlock {

    /**
     * The shaft has full-height walls on the south, west and east faces, so the front, the top
     * and the bottom are open.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 0, 7f / 8f, 1, 1, 1),
            Shapes.box(0, 0, 0, 1f / 8f, 1, 1),
            Shapes.box(7f / 8f, 0, 0, 1, 1, 1)
    );

    public IndustrialVentLadderBlock() {
        super(SHAPE);
    }

    @Override
    public boolean isLadder(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity) {
        // The shaft is climbed like a ladder.
        return true;
    }
}
