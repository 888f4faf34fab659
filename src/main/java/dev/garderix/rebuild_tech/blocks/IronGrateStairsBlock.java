/*
 * Stairs modelled on the iron grate block, with copper grate sound, no occlusion and tool-gated
 * drops. Faces touching an iron grate block are not drawn.
 */
package dev.garderix.rebuild_tech.blocks;

import dev.garderix.rebuild_tech.registry.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;

public class IronGrateStairsBlock extends StairBlock
{
    public IronGrateStairsBlock()
    {
        // Reading IRON_GRATE here means the grate must already be registered when this block is
        // constructed.
        super(ModBlocks.IRON_GRATE.get().defaultBlockState(),
                Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops()
        );
    }

    @Override
    public boolean skipRendering(BlockState state, BlockState adjacentState, Direction side) {
        // Hides any face that touches an iron grate; otherwise it falls back to the parent's
        // culling rule.
        return adjacentState.is(ModBlocks.IRON_GRATE.get()) || super.skipRendering(state, adjacentState, side);
    }
}
