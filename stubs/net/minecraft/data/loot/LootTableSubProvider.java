// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;

public interface LootTableSubProvider {
    /**
     * Minecraft passes loot table keys and builders, not JSON.
     */
    void generate(BiConsumer<ResourceLocation, JsonObject> output);
}
