package dev.garderix.rebuild_tech.blocks.vents;

import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialVentLVUpBlock extends IndustrialVentBlock {

    /**
     * The frame has a floor and walls on the south, west and east faces up to the top, so north
     * and up are open.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 0, 0, 1, 1f / 8f, 1),
            Shapes.box(0, 1f / 8f, 7f / 8f, 1, 1, 1),
            Shapes.box(0, 1f / 8f, 0, 1f / 8f, 1, 1),
            Shapes.box(7f / 8f, 1f / 8f, 0, 1, 1, 1)
    );

    public IndustrialVentLVUpBlock() {
        super(SHAPE);
    }
}
