/*
 * A full-cube grate block with hardness 2 and blast resistance 4 that gives drops only when mined
 * with the correct tool.
 */
package dev.garderix.rebuild_tech.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class IronGrateBlock extends Block
{
    public IronGrateBlock()
    {
        // See-through, so neighbouring faces stay drawn behind it.
        super(Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops()
        );
    }
}
