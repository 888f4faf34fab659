// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;

    /**
     * Only air is treated as replaceable, where the game uses canBeReplaced.
     */
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.getHitResult());
        BlockPos clicked = super.getClickedPos();
        relativePos = getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(getHitResult().getDirection());
    }

    @Override public BlockPos getClickedPos() { return relativePos; }
    public boolean canPlace() { return getLevel().getBlockState(relativePos).isAir(); }

    public Direction getNearestLookingDirection() {
        Vec3 look = getPlayer().getLookAngle();
        return Direction.getNearest(look.x, look.y, look.z);
    }
}
