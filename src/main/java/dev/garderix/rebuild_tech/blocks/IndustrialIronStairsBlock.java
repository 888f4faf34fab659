/*
 * A stair block built on the iron grate's default state, with grate-like strength and copper grate
 * sounds, see-through so neighbouring faces stay drawn, and giving drops only when mined with the
 * correct tool.
 */
package dev.garderix.rebuild_tech.blocks;

import dev.garderix.rebuild_tech.registry.ModBlocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;

public class IndustrialIronStairsBlock extends StairBlock
{
    public IndustrialIronStairsBlock()
    {
        // Like IronGrateStairsBlock, the grate must be registered before this block is built.
        super(ModBlocks.IRON_GRATE.get().defaultBlockState(),
                Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops()
        );
    }
}
