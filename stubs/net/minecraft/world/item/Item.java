// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {}

    @Override public Item asItem() { return this; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Slashes in the path stay as they are, where the game turns them into dots.
     */
    public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toLanguageKey(); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    @Override public String toString() { return BuiltInRegistries.ITEM.getKey(this).getPath(); }

    public static class Properties {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
