// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder {
    private final JsonObject recipe, criteria = new JsonObject();

    private SingleItemRecipeBuilder(JsonObject recipe, Ingredient ingredient) {
        this.recipe = recipe;
        recipe.add("ingredient", ingredient.toJson());
        recipe.add("criteria", criteria);
    }

    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result) {
        return new SingleItemRecipeBuilder(RecipeProvider.recipe("stonecutting", category, result, 1), ingredient);
    }

    public SingleItemRecipeBuilder unlockedBy(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }

    /**
     * Unlike the game, empty criteria or an id equal to the result's id does not throw.
     */
    public void save(RecipeOutput output, String id) { output.accept(ResourceLocation.parse(id), recipe); }
}
