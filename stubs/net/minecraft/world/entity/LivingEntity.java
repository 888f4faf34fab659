// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) { super(level); }

    /**
     * Spectator mode is not checked here, unlike the game.
     */
    public boolean onClimbable() {
        BlockPos pos = blockPosition();
        BlockState state = level().getBlockState(pos);
        return state.getBlock().isLadder(state, level(), pos, this);
    }
}
