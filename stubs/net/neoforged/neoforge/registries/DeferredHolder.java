// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public ResourceLocation getId() { return key.location(); }
    @Override public R value() { return get(); }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the value up on every call, while NeoForge binds the holder once and caches it.
        Object value = BuiltInRegistries.REGISTRY.get(key.registry()).get(key.location());
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return (T) value;
    }
}
