/*
 * Holds the mod's item register, which receives the wrench tool here and the block items added
 * from ModBlocks, and attaches it to the mod event bus when register is called.
 */
package dev.garderix.rebuild_tech.registry;

import dev.garderix.rebuild_tech.items.WrenchTool;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "rebuild_tech");

    /**
     * Built with default item properties; the holder resolves only after item registration has
     * run.
     */
    public static final DeferredHolder<Item, WrenchTool> WRENCH_TOOL = ITEMS.register("wrench_tool",
            () -> new WrenchTool(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
