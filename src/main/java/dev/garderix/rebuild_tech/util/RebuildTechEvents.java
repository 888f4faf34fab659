/*
 * At client setup on the mod event bus, assigns the cutout render layer to the grate, glass,
 * stairs, platform and light bar blocks, so their fully see-through pixels are discarded instead
 * of drawn solid. The vent, ladder panel and smooth stone brick blocks get no layer here.
 */
package dev.garderix.rebuild_tech.util;

import dev.garderix.rebuild_tech.registry.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "rebuild_tech", bus = EventBusSubscriber.Bus.MOD)
public class RebuildTechEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Setup events can run in parallel across mods, so the layer changes are deferred to the
        // main thread, because ItemBlockRenderTypes keeps an unsynchronized map. Registration has
        // finished by this point, so each get() resolves.
        event.enqueueWork(() -> {
            // Enable cutout render for blocks with transparency
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_LINE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.INDUSTRIAL_GLASS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.INDUSTRIAL_GLASS_LINE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.INDUSTRIAL_GLASS_BLOCK.get(), RenderType.cutout());
            
            // Enable cutout render for iron grate stairs variants
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_STAIRS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_LINE_STAIRS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_BLOCK_STAIRS.get(), RenderType.cutout());

            // Enable cutout render for industrial iron stairs
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.INDUSTRIAL_IRON_STAIRS.get(), RenderType.cutout());

            // Enable cutout render for the grate platform
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_GRATE_PLATFORM.get(), RenderType.cutout());

            // Enable cutout for light bar
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.INDUSTRIAL_LIGHT_BAR.get(), RenderType.cutout());
        });
    }
}
