// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }

    /**
     * Entries are accepted at any time in this stub, while NeoForge throws once RegisterEvent has
     * fired.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        if (suppliers.putIfAbsent(id, supplier) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(registryKey, id));
        entries.add(holder);
        return holder;
    }

    /**
     * Attaching to a second bus is allowed here, while NeoForge throws if one register is added to
     * more than one event bus.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> suppliers.forEach((id, supplier) -> e.register(registryKey, id, supplier::get))); }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return Collections.unmodifiableList(entries); }
}
