package dev.garderix.rebuild_tech.datagen;

import dev.garderix.rebuild_tech.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Data provider responsible for generating blockstate JSON files.
 * <p>
 * Blockstate files describe how a block's visual model changes
 * based on states (rotation, facing direction, etc).
 * <p>
 * NeoForge datagen automatically generates these JSON files.
 */
public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * Creates the provider.
     *
     * @param output        datagen output directory
     * @param exFileHelper  helper used to check existing resources
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // This namespace must match the one the blocks are registered under, since blockstate and
        // model files are written and looked up there.
        super(output, "rebuild_tech", exFileHelper);
    }

    /**
     * Registers blockstates and models for blocks.
     *
     * <p>
     * Basic blocks like normal cubes do not need to be defined here
     * if they use simple blockstate files.
     */
    @Override
    protected void registerStatesAndModels() {

        // Each stair reuses its full block's texture, resolved from that block's registry name, so
        // the base block texture must already exist. The stair blockstate and its straight, inner
        // and outer models are all generated from this one call.
        stairsBlock(ModBlocks.IRON_GRATE_STAIRS.get(), blockTexture(ModBlocks.IRON_GRATE.get()));
        stairsBlock(ModBlocks.IRON_GRATE_LINE_STAIRS.get(), blockTexture(ModBlocks.IRON_GRATE_LINE.get()));
        stairsBlock(ModBlocks.IRON_GRATE_BLOCK_STAIRS.get(), blockTexture(ModBlocks.IRON_GRATE_BLOCK.get()));
    }
}
