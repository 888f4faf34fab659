package dev.garderix.rebuild_tech.blocks.vents;

import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IndustrialVentLBlock extends IndustrialVentBlock {

    /**
     * The frame has a floor, a ceiling, walls on the south and west faces and a post at the
     * north-east corner, so north and east are open.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 0, 1, 1f / 8f, 1),
            Shapes.box(0, 1f / 8f, 7f / 8f, 1, 7f / 8f, 1),
            Shapes.box(0, 1f / 8f, 0, 1f / 8f, 7f / 8f, 1),
            Shapes.box(7f / 8f, 1f / 8f, 0, 1, 7f / 8f, 1f / 8f)
    );

    public IndustrialVentLBlock() {
        super(SHAPE);
    }
}
