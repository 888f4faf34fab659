// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final JsonObject json = new JsonObject();

    public static Ingredient of(ItemLike item) {
        Ingredient ingredient = new Ingredient();
        // An unregistered item throws here; Minecraft's item registry keys it as air.
        ingredient.json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return ingredient;
    }

    public JsonObject toJson() { return json; }
}
