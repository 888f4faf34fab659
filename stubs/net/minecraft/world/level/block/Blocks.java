// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace("air"), new AirBlock(Properties.of()));
    public static final Block SMOOTH_STONE = register("smooth_stone", Properties.of().strength(2.0F, 6.0F).requiresCorrectToolForDrops());
    /**
     * Unlike Minecraft, glass here is a plain Block without glass sound or its other settings.
     */
    public static final Block GLASS = register("glass", Properties.of().strength(0.3F, 0.3F).noOcclusion());

    private static Block register(String name, Properties properties) {
        Block block = BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(properties));
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
