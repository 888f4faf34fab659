// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModContainer {
    private final IModInfo modInfo;
    private final IEventBus eventBus;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(IModInfo modInfo, IEventBus eventBus) { this.modInfo = modInfo; this.eventBus = eventBus; }

    public String getModId() { return modInfo.getModId(); }
    public IModInfo getModInfo() { return modInfo; }
    public IEventBus getEventBus() { return eventBus; }
    /**
     * Only records the config; NeoForge also hands it to its config tracker.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }
    public List<ModConfig> getConfigs() { return configs; }
}
