// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    }

    protected abstract void buildRecipes(RecipeOutput output);

    protected static JsonObject has(ItemLike item) {
        String id = BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
        return JsonParser.parseString("{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\"" + id + "\"}]}}").getAsJsonObject();
    }

    static JsonObject recipe(String type, RecipeCategory category, ItemLike result, int count) {
        String id = BuiltInRegistries.ITEM.getKey(result.asItem()).toString();
        return JsonParser.parseString("{\"type\":\"minecraft:" + type + "\",\"category\":\"" + category.name().toLowerCase()
                + "\",\"result\":{\"id\":\"" + id + "\",\"count\":" + count + "}}").getAsJsonObject();
    }

    @Override
    public void run() {
        Set<ResourceLocation> ids = new HashSet<>();
        // Only recipe files are written, unlike the game, which also writes an unlock advancement
        // for each recipe.
        buildRecipes((id, recipe) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(recipe, pathProvider.json(id));
        });
    }
}
