// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, Registry<?>> REGISTRY = new HashMap<>();
    public static final Registry<Block> BLOCK = create(Registries.BLOCK);
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>();
        REGISTRY.put(key.location(), registry);
        return registry;
    }
}
