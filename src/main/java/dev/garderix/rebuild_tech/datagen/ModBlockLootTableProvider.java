package dev.garderix.rebuild_tech.datagen;

import dev.garderix.rebuild_tech.registry.ModBlocks;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

/**
 * Data provider responsible for generating loot tables for blocks.
 * <p>
 * This class defines how blocks drop items when broken.
 */
public class ModBlockLootTableProvider extends BlockLootSubProvider {

    /**
     * Creates the loot table provider.
     *
     * @param registries registry lookup provider
     */
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The first argument lists items that always survive explosions. It is empty, so every
        // dropSelf table below keeps the usual explosion survival condition. Passing all feature
        // flags means no block is skipped for being feature-gated.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Defines loot tables for all custom blocks.
     * <p>
     * All blocks simply drop themselves when broken.
     */
    @Override
    protected void generate() {
        // Blocks that drop themselves
        this.dropSelf(ModBlocks.IRON_GRATE.get());
        this.dropSelf(ModBlocks.IRON_GRATE_LINE.get());
        this.dropSelf(ModBlocks.IRON_GRATE_BLOCK.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_GLASS.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_GLASS_LINE.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_GLASS_BLOCK.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_LADDER.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_CROSS.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_L.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_L_V_UP.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_L_V_DOWN.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_T.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_VENT_U.get());
        this.dropSelf(ModBlocks.IRON_GRATE_STAIRS.get());
        this.dropSelf(ModBlocks.IRON_GRATE_LINE_STAIRS.get());
        this.dropSelf(ModBlocks.IRON_GRATE_BLOCK_STAIRS.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_IRON_STAIRS.get());
        this.dropSelf(ModBlocks.IRON_GRATE_PLATFORM.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_LIGHT_BAR.get());
        this.dropSelf(ModBlocks.INDUSTRIAL_LADDER_PANEL.get());
        this.dropSelf(ModBlocks.SMOOTH_STONE_BRICKS.get());
    }

    /**
     * Returns all block entries in this provider.
     * <p>
     * This allows NeoForge to verify that all blocks have loot tables.
     *
     * @return iterable collection of blocks
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Every entry in ModBlocks.BLOCKS must get a table in generate(), or datagen fails on the
        // missing one. The bound ::iterator captures a single stream, so this Iterable can be
        // iterated only once; a second iterator() call throws.
        return ModBlocks.BLOCKS.getEntries()
                .stream()
                .map(Holder::value)::iterator;
    }
}
