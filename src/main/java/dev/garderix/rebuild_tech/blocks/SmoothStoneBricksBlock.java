/*
 * A plain block that copies all of vanilla smooth stone's properties, such as hardness, sound and
 * tool requirement.
 */
package dev.garderix.rebuild_tech.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SmoothStoneBricksBlock extends Block
{
    public SmoothStoneBricksBlock()
    {
        super(Properties.ofFullCopy(Blocks.SMOOTH_STONE));
    }
}
