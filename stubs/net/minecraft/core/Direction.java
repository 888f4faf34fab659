// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    /**
     * A zero vector gives DOWN here, the first constant, where the game returns NORTH.
     */
    public static Direction getNearest(double dx, double dy, double dz) {
        return Arrays.stream(values()).max(Comparator.comparingDouble(d -> d.x * dx + d.y * dy + d.z * dz)).orElseThrow();
    }

    public static Direction fromYRot(double yRot) {
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[Math.floorMod((int) Math.floor(yRot / 90 + 0.5), 4)];
    }

    public enum Plane {
        HORIZONTAL;

        public Stream<Direction> stream() { return Stream.of(NORTH, EAST, SOUTH, WEST); }
    }
}
