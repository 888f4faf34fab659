/*
 * An item that turns a tagged block by cycling its first direction property to the next value,
 * changing the world only on the server.
 */
package dev.garderix.rebuild_tech.items;

import dev.garderix.rebuild_tech.registry.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WrenchTool extends Item {

    public WrenchTool(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        // Only blocks in the use_wrench_tool tag turn. PASS lets other handling run.
        if (!state.is(ModTags.Blocks.USE_WRENCH_TOOL)) {
            return InteractionResult.PASS;
        }
        // The turn happens on the server; the client only reports success.
        if (!level.isClientSide()) {
            // Only the first DirectionProperty in the state is cycled. A tagged block with none is
            // left as it is, yet SUCCESS is still returned.
            for (Property<?> property : state.getProperties()) {
                if (property instanceof DirectionProperty facing) {
                    // With the horizontal order NORTH, EAST, SOUTH, WEST, a SOUTH vent becomes
                    // WEST and WEST wraps to NORTH. UPDATE_ALL tells neighbours and clients.
                    level.setBlock(pos, state.cycle(facing), Block.UPDATE_ALL);
                    break;
                }
            }
        }
        return InteractionResult.SUCCESS;
    }
}
