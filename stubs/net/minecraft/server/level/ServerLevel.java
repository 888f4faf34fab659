// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void addNewPlayer(ServerPlayer player) { players.add(player); }

    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (List<Object> due : scheduledTicks.keySet().stream().filter(t -> scheduledTicks.get(t) <= gameTime).toList()) {
            scheduledTicks.remove(due);
            BlockPos pos = (BlockPos) due.get(0);
            if (getBlockState(pos).is((Block) due.get(1))) getBlockState(pos).tick(this, pos, RandomSource.create());
        }
    }
}
