// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    /**
     * Unlike the game, entity collision is not checked, and no sound, setPlacedBy or stack shrink
     * follows placement.
     */
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = context.canPlace() ? block.getStateForPlacement(context) : null;
        if (state == null || !state.canSurvive(context.getLevel(), context.getClickedPos())) return InteractionResult.FAIL;
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        return InteractionResult.SUCCESS;
    }

    @Override public String getDescriptionId() { return block.getDescriptionId(); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        block.appendHoverText(stack, context, tooltip, flag);
    }
}
