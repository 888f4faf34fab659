/*
 * Generates the mod's block tags during data generation. It fills two tags: the vanilla
 * pickaxe-mineable tag, with the same 22 blocks the loot table provider makes drop themselves, and
 * the mod's own wrench tag, with the vent-style blocks. addTags never reads the registry lookup it
 * receives. Every entry comes from a ModBlocks holder's get(), so those blocks must be registered
 * before tags are built.
 */
package dev.garderix.rebuild_tech.datagen;

import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Data provider responsible for generating block tags.
 * <p>
 * Block tags group blocks together so other systems (mining tools,
 * worldgen, recipes, mob AI, etc.) can reference them.
 */
public class ModBlockTagProvider extends BlockTagsProvider {

    /**
     * Creates the block tag provider.
     *
     * @param output             datagen output
     * @param lookupProvider     registry lookup provider
     * @param existingFileHelper helper used to verify existing resources
     */
    public ModBlockTagProvider(PackOutput output,
                               CompletableFuture<HolderLookup.Provider> lookupProvider,
                               @Nullable ExistingFileHelper existingFileHelper) {
        // The "rebuild_tech" id sets the namespace of the generated tag files and matches the id
        // the block state provider passes.
        super(output, lookupProvider, "rebuild_tech", existingFileHelper);
    }

    /**
     * Defines the block tags for the mod.
     *
     * <p>
     * Example usage:
     * <br>
     * {@code tag(BlockTags.MINEABLE_WITH_PICKAXE).add(ModBlocks.MY_BLOCK.get());}
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {

        // All 22 blocks go here, including every block that also gets the wrench tag, so the
        // pickaxe stays their effective tool too. A new block has to be added to this list by
        // hand.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(
                        ModBlocks.IRON_GRATE.get(),
                        ModBlocks.IRON_GRATE_LINE.get(),
                        ModBlocks.IRON_GRATE_BLOCK.get(),
                        ModBlocks.INDUSTRIAL_GLASS.get(),
                        ModBlocks.INDUSTRIAL_GLASS_LINE.get(),
                        ModBlocks.INDUSTRIAL_GLASS_BLOCK.get(),
                        ModBlocks.INDUSTRIAL_VENT.get(),
                        ModBlocks.INDUSTRIAL_VENT_LADDER.get(),
                        ModBlocks.INDUSTRIAL_VENT_CROSS.get(),
                        ModBlocks.INDUSTRIAL_VENT_L.get(),
                        ModBlocks.INDUSTRIAL_VENT_L_V_UP.get(),
                        ModBlocks.INDUSTRIAL_VENT_L_V_DOWN.get(),
                        ModBlocks.INDUSTRIAL_VENT_T.get(),
                        ModBlocks.INDUSTRIAL_VENT_U.get(),
                        ModBlocks.INDUSTRIAL_LADDER_PANEL.get(),
                        ModBlocks.IRON_GRATE_STAIRS.get(),
                        ModBlocks.IRON_GRATE_LINE_STAIRS.get(),
                        ModBlocks.IRON_GRATE_BLOCK_STAIRS.get(),
                        ModBlocks.IRON_GRATE_PLATFORM.get(),
                        ModBlocks.INDUSTRIAL_IRON_STAIRS.get(),
                        ModBlocks.INDUSTRIAL_LIGHT_BAR.get(),
                        ModBlocks.SMOOTH_STONE_BRICKS.get()
                );
        // These are exactly the nine blocks the recipe provider groups so that each can be
        // stonecut from any other. The tag itself is declared in ModTags.Blocks, and this provider
        // only fills it.
        tag(ModTags.Blocks.USE_WRENCH_TOOL).add(
                ModBlocks.INDUSTRIAL_VENT.get(),
                ModBlocks.INDUSTRIAL_VENT_LADDER.get(),
                ModBlocks.INDUSTRIAL_VENT_CROSS.get(),
                ModBlocks.INDUSTRIAL_VENT_L.get(),
                ModBlocks.INDUSTRIAL_VENT_L_V_UP.get(),
                ModBlocks.INDUSTRIAL_VENT_L_V_DOWN.get(),
                ModBlocks.INDUSTRIAL_VENT_T.get(),
                ModBlocks.INDUSTRIAL_VENT_U.get(),
                ModBlocks.INDUSTRIAL_LADDER_PANEL.get()
        );

    }
}
