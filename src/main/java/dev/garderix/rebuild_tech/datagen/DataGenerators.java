/*
 * Runs during a data-generation run. When the mod bus fires GatherDataEvent, gatherData hands each
 * provider to the generator with a flag saying whether that side's output is wanted. Loot tables,
 * recipes and block tags are added when server data is included, and the blockstate and model
 * provider when client assets are. All providers write through the same PackOutput.
 */
package dev.garderix.rebuild_tech.datagen;

import dev.garderix.rebuild_tech.RebuildTech;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the mod's data providers to the generator when a data run gathers them.
 */
@EventBusSubscriber(modid = RebuildTech.MODID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The registry lookup arrives as a future; the loot, recipe and tag providers take it, but
        // the blockstate provider does not. The loot provider gets an empty set of required tables
        // and a single block sub-provider.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Server data: loot tables, recipes and block tags.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeServer(), new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));

        // Client assets: blockstates and models.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
    }
}
