// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null here; Minecraft's block and item registries give air.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
