package dev.garderix.rebuild_tech.util;

import java.util.function.Function;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShapeUtils {

    /**
     * Turns the shape about the block's vertical centre line. One quarter turn takes (x, z) to
     * (1 - z, x), so a panel on the south face goes to the west face.
     */
    public static VoxelShape rotateShapeY(VoxelShape shape, int degrees) {
        return rotate(shape, degrees, box -> Shapes.box(1 - box.maxZ, box.minY, box.minX, 1 - box.minZ, box.maxY, box.maxX));
    }

    /**
     * Turns the shape about the block's centre line along X. One quarter turn takes (y, z) to
     * (1 - z, y), so a panel on the south face goes to the bottom.
     */
    public static VoxelShape rotateShapeX(VoxelShape shape, int degrees) {
        return rotate(shape, degrees, box -> Shapes.box(box.minX, 1 - box.maxZ, box.minY, box.maxX, 1 - box.minZ, box.maxY));
    }

    // Degrees are taken as a multiple of 90; negative ones turn the other way.
    private static VoxelShape rotate(VoxelShape shape, int degrees, Function<AABB, VoxelShape> quarterTurn) {
        VoxelShape turned = shape;
        for (int i = 0; i < Math.floorMod(degrees / 90, 4); i++) {
            VoxelShape next = Shapes.empty();
            for (AABB box : turned.toAabbs()) {
                next = Shapes.or(next, quarterTurn.apply(box));
            }
            turned = next;
        }
        return turned;
    }
}
