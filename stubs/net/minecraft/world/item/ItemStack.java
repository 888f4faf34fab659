// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * No count or components are kept here.
 */
public final class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public ItemStack(Holder<Item> item) { this(item.value()); }

    public Item getItem() { return item; }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
}
