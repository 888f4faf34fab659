// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, JsonObject> tables = new HashMap<>();

    /**
     * All three arguments are ignored here, so explosion-resistant items get the same
     * survives_explosion condition as every other block.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {}

    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();

    protected void dropSelf(Block block) {
        tables.put(block, JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\""
                + BuiltInRegistries.BLOCK.getKey(block) + "\"}],\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}]}").getAsJsonObject());
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (!tables.containsKey(block)) throw new IllegalStateException("Missing loot table for " + id);
            output.accept(id.withPrefix("blocks/"), tables.get(block));
        }
    }
}
