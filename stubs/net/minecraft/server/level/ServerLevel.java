// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void addNewPlayer(ServerPlayer player) { players.add(player); }

    /**
     * Only advances time and runs due block ticks; the supplier is ignored.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (ScheduledTick due : scheduledTicks.keySet().stream().filter(t -> scheduledTicks.get(t) <= gameTime).toList()) {
            scheduledTicks.remove(due);
            BlockState state = getBlockState(due.pos());
            if (state.is(due.block())) state.tick(this, due.pos(), RandomSource.create());
        }
    }
}
