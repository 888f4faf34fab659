// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    /**
     * Starts empty, unlike Minecraft, which prefills vanilla blocks.
     */
    private static final Map<Block, RenderType> TYPES = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { TYPES.put(block, type); }
    public static RenderType getChunkRenderType(BlockState state) { return TYPES.getOrDefault(state.getBlock(), RenderType.solid()); }
}
