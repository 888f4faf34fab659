// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item STICK = register("stick");
    public static final Item GLOWSTONE_DUST = register("glowstone_dust");
    public static final Item REDSTONE = register("redstone");

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
