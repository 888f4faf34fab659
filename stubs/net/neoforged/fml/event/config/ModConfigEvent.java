// Stand-in for NeoForge 21.1.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Concrete here; NeoForge's is abstract.
 */
public class ModConfigEvent extends Event implements IModBusEvent {
    private final ModConfig config;

    public ModConfigEvent(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }
}
