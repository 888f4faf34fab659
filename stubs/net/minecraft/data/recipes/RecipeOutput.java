// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    /**
     * Minecraft takes a Recipe and advancement, not JSON.
     */
    void accept(ResourceLocation id, JsonObject recipe);
}
