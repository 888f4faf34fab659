/*
 * Mod entry point. The constructor receives the mod event bus and container, hooks the common
 * setup listener, and attaches the creative tab, item and block deferred registers to the bus. It
 * then registers the common config spec. Common setup only logs a startup message.
 */
package dev.garderix.rebuild_tech;

import com.mojang.logging.LogUtils;

import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(RebuildTech.MODID)
public class RebuildTech
{
    public static final String MODID = "rebuild_tech";

    private static final Logger LOGGER = LogUtils.getLogger();

    public RebuildTech(IEventBus modEventBus, ModContainer modContainer)
    {
        modEventBus.addListener(this::commonSetup);
        // Each register call only attaches a deferred register to the bus; the entries themselves
        // are created later, when the registry events fire.
        RebuildTechTab.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);

        // COMMON makes the config apply on both sides, and its values reach Config.ventInRadius
        // through Config's load handler.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        String currentVersion = ModList.get().getModContainerById("RebuildTech")
                .map(container -> container.getModInfo().getVersion().toString())
                .orElse("null");
        String latestVersion = "1.0-SNAPSHOT";

        LOGGER.info("RebuildTech initialized successfully.");
    }
}
