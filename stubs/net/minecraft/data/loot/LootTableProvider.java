// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored and no table is validated against its param set, unlike the game.
     */
    public LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() {
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(registries.join()).generate((id, table) -> DataProvider.saveStable(table, pathProvider.json(id)));
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
