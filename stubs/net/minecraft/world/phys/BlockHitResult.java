// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final Type type;

    /**
     * Drops inside; the game keeps it for isInside.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(location, direction, blockPos, Type.BLOCK); }

    private BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, Type type) {
        super(location);
        this.direction = direction; this.blockPos = blockPos; this.type = type;
    }

    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(location, direction, pos, Type.MISS); }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
    @Override public Type getType() { return type; }
}
