package dev.garderix.rebuild_tech.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class IndustrialGlassBlock extends Block
{
    public IndustrialGlassBlock()
    {
        // Copies every property of vanilla glass, so it is see-through like it.
        super(Properties.ofFullCopy(Blocks.GLASS));
    }
}
