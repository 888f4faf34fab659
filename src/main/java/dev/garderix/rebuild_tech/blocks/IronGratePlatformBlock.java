/*
 * A floor grate two pixels thick at the bottom of its block, with the same strength, sound and
 * tool rules as the iron grate. Outline and collision both return one fixed shape, so every state
 * looks and collides the same.
 */
package dev.garderix.rebuild_tech.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IronGratePlatformBlock extends Block
{
    /**
     * A 2-pixel slab on the bottom of the block.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 2, 16);

    public IronGratePlatformBlock()
    {
        super(Properties.of()
                .strength(2.0F, 4.0F)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops()
        );
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // Block.box works in pixels, so height 2 is 2/16 of a block, and the slab covers the whole
        // 16 by 16 footprint.
        return SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // Entities stand on the thin platform, not on a full cube.
        return SHAPE;
    }
}
