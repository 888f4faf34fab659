// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    protected final List<Player> players = new ArrayList<>();
    protected final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean isClientSide() { return isClientSide; }
    public List<Player> players() { return players; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and true is always returned; the game returns false when the state is
     * unchanged or the position is outside the world.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        if (!isClientSide) state.onPlace(this, pos, old, false);
        // Each neighbour is told of the change and may change in turn, as the game does.
        for (Direction direction : Direction.values()) {
            BlockPos next = pos.relative(direction);
            BlockState neighbour = getBlockState(next), updated = neighbour.updateShape(direction.getOpposite(), state, this, next, pos);
            if (updated != neighbour) setBlock(next, updated, flags);
        }
        return true;
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        // Only players are searched, unlike the game, which checks every entity.
        return players.stream().filter(p -> type.isInstance(p) && p.getBoundingBox().intersects(area)).map(type::cast).toList();
    }

    protected record ScheduledTick(BlockPos pos, Block block) {}
}
