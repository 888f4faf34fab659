/*
 * Defines the mod's single creative mode tab through a deferred register. The tab uses the wrench
 * as its icon and lists the wrench, then the vent, grate, glass, stair, platform, ladder panel,
 * light bar and brick blocks in a fixed order. The register must be attached to the mod event bus
 * through register before the registry events fire, or the tab is never created.
 */
package dev.garderix.rebuild_tech;

import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RebuildTechTab
{
    /**
     * Keyed by the mod id, so the tab's registry name becomes
     * rebuild_tech:rebuild_tech_creative_mode_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, RebuildTech.MODID);

    /**
     * The builder lambda runs during registration rather than at class load, and the icon and
     * contents lambdas run later still, so every entry they reference already exists by then.
     */
    public static final Supplier<CreativeModeTab> REBUILD_TECH_CREATIVE_MODE_TAB =
            CREATIVE_MODE_TAB.register("rebuild_tech_creative_mode_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.WRENCH_TOOL))
                    .title(Component.translatable("itemGroup.rebuild_tech"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order they are accepted here, so moving
                        // a line moves the item in the tab.
                        output.accept(ModItems.WRENCH_TOOL.get());
                        // Blocks are passed as ItemLike, so each one is shown through its item
                        // form.
                        output.accept(ModBlocks.INDUSTRIAL_VENT.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_LADDER.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_CROSS.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_L.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_L_V_UP.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_L_V_DOWN.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_T.get());
                        output.accept(ModBlocks.INDUSTRIAL_VENT_U.get());
                        output.accept(ModBlocks.IRON_GRATE.get());
                        output.accept(ModBlocks.IRON_GRATE_LINE.get());
                        output.accept(ModBlocks.IRON_GRATE_BLOCK.get());
                        output.accept(ModBlocks.IRON_GRATE_STAIRS.get());
                        output.accept(ModBlocks.IRON_GRATE_LINE_STAIRS.get());
                        output.accept(ModBlocks.IRON_GRATE_BLOCK_STAIRS.get());
                        output.accept(ModBlocks.INDUSTRIAL_GLASS.get());
                        output.accept(ModBlocks.INDUSTRIAL_GLASS_LINE.get());
                        output.accept(ModBlocks.INDUSTRIAL_GLASS_BLOCK.get());
                        output.accept(ModBlocks.INDUSTRIAL_IRON_STAIRS.get());
                        output.accept(ModBlocks.IRON_GRATE_PLATFORM.get());
                        output.accept(ModBlocks.INDUSTRIAL_LADDER_PANEL.get());
                        output.accept(ModBlocks.INDUSTRIAL_LIGHT_BAR.get());
                        output.accept(ModBlocks.SMOOTH_STONE_BRICKS.get());
                    })
                    .build());

    /**
     * Call once, with the mod event bus, while the mod is being constructed, as RebuildTech does.
     */
    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
