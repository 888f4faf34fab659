// Stand-in for NeoForge 21.1.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Runs only via runEnqueuedWork, not the loader.
     */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) { return CompletableFuture.runAsync(runnable, work::add); }
    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
