// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final JsonObject recipe, key = new JsonObject(), criteria = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    private ShapedRecipeBuilder(JsonObject recipe) {
        this.recipe = recipe;
        recipe.add("key", key);
        recipe.add("pattern", pattern);
        recipe.add("criteria", criteria);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(RecipeProvider.recipe("crafting_shaped", category, result, count));
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.add(symbol.toString(), Ingredient.of(item).toJson()); return this; }
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder unlockedBy(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }

    /**
     * No checks here: unlike the game, undefined or unused key symbols, an empty pattern or no
     * unlockedBy do not throw.
     */
    public void save(RecipeOutput output) { output.accept(ResourceLocation.parse(recipe.getAsJsonObject("result").get("id").getAsString()), recipe); }
}
