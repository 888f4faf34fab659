package dev.garderix.rebuild_tech.blocks.vents;

import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialVentLVDownBlock extends IndustrialVentBlock {

    /**
     * The frame has a ceiling and walls on the south, west and east faces down to the bottom, so
     * north and down are open.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 7f / 8f, 1, 7f / 8f, 1),
            Shapes.box(0, 0, 0, 1f / 8f, 7f / 8f, 1),
            Shapes.box(7f / 8f, 0, 0, 1, 7f / 8f, 1)
    );

    public IndustrialVentLVDownBlock() {
        super(SHAPE);
    }
}
