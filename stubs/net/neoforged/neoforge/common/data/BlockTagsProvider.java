// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonArray> tags = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/block");
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) { return new TagAppender(tags.computeIfAbsent(tag, t -> new JsonArray())); }

    @Override
    public void run() {
        // join blocks here until the lookup is ready, while NeoForge chains addTags onto the
        // lookup future without blocking.
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, JsonArray> tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue());
            DataProvider.saveStable(json, pathProvider.json(tag.getKey().location()));
        }
    }

    public record TagAppender(JsonArray values) {
        public TagAppender add(Block... blocks) {
            for (Block block : blocks) values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }
    }
}
