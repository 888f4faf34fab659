/*
 * Declares each block of the mod and, for each one, a matching block item, gathering both into
 * deferred registers under the rebuild_tech namespace. Each static field calls one helper that
 * queues the block in BLOCKS and queues an item of the same name in ModItems.ITEMS, so loading
 * this class is what fills both registers. The suppliers it returns resolve only after the game
 * has run block registration, and BLOCKS takes part in that only once register has been given the
 * mod event bus. Because entries are added to ModItems.ITEMS from here, this class must be loaded
 * before the item registry event fires, or DeferredRegister rejects them.
 */
package dev.garderix.rebuild_tech.registry;

import dev.garderix.rebuild_tech.blocks.IndustrialGlassBlock;
import dev.garderix.rebuild_tech.blocks.IndustrialIronStairsBlock;
import dev.garderix.rebuild_tech.blocks.IndustrialLadderPanelBlock;
import dev.garderix.rebuild_tech.blocks.IndustrialLightBarBlock;
import dev.garderix.rebuild_tech.blocks.IronGrateBlock;
import dev.garderix.rebuild_tech.blocks.IronGratePlatformBlock;
import dev.garderix.rebuild_tech.blocks.IronGrateStairsBlock;
import dev.garderix.rebuild_tech.blocks.SmoothStoneBricksBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentCrossBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentLBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentLVDownBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentLVUpBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentLadderBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentTBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentUBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Queues block entries; no block is built until the block registry event fires on the bus this
     * register is attached to. Each id becomes rebuild_tech:<name>.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "rebuild_tech");

    /**
     * Helper para registrar los bloques y generar items automáticamente
     */
    private static <T extends Block> Supplier<T> registerBlockWithItem(String name, Supplier<T> blockSupplier) {
        // The same name goes into two separate registries, so a block and its item share an id
        // without clashing. Reusing a name within BLOCKS would make DeferredRegister reject the
        // duplicate.
        Supplier<T> block = BLOCKS.register(name, blockSupplier);
        // The lambda reads block.get() only when the item is built. Items are registered after
        // blocks, so the block exists by then; calling get() here would fail, because nothing is
        // registered yet. The item uses default properties.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        // The holder is returned typed as a plain Supplier, so callers only call get() on it.
        return block;
    }

    /**
     * These three ids share the IronGrateBlock class, but each constructor reference builds a
     * separate instance. They are therefore distinct blocks with identical behaviour, and the
     * glass and grate stairs groups follow the same pattern.
     */
    public static final Supplier<IronGrateBlock> IRON_GRATE = registerBlockWithItem("iron_grate", IronGrateBlock::new);
    public static final Supplier<IronGrateBlock> IRON_GRATE_LINE = registerBlockWithItem("iron_grate_line", IronGrateBlock::new);
    public static final Supplier<IronGrateBlock> IRON_GRATE_BLOCK = registerBlockWithItem("iron_grate_block", IronGrateBlock::new);

    public static final Supplier<IndustrialGlassBlock> INDUSTRIAL_GLASS = registerBlockWithItem("industrial_glass", IndustrialGlassBlock::new);
    public static final Supplier<IndustrialGlassBlock> INDUSTRIAL_GLASS_LINE = registerBlockWithItem("industrial_glass_line", IndustrialGlassBlock::new);
    public static final Supplier<IndustrialGlassBlock> INDUSTRIAL_GLASS_BLOCK = registerBlockWithItem("industrial_glass_block", IndustrialGlassBlock::new);

    /**
     * Unlike the grate and glass groups, each vent shape has its own block class.
     */
    public static final Supplier<IndustrialVentBlock> INDUSTRIAL_VENT = registerBlockWithItem("industrial_vent", IndustrialVentBlock::new);
    public static final Supplier<IndustrialVentLadderBlock> INDUSTRIAL_VENT_LADDER = registerBlockWithItem("industrial_vent_ladder", IndustrialVentLadderBlock::new);
    public static final Supplier<IndustrialVentCrossBlock> INDUSTRIAL_VENT_CROSS = registerBlockWithItem("industrial_vent_cross", IndustrialVentCrossBlock::new);
    public static final Supplier<IndustrialVentLBlock> INDUSTRIAL_VENT_L = registerBlockWithItem("industrial_vent_l", IndustrialVentLBlock::new);
    public static final Supplier<IndustrialVentLVUpBlock> INDUSTRIAL_VENT_L_V_UP = registerBlockWithItem("industrial_vent_l_v_up", IndustrialVentLVUpBlock::new);
    public static final Supplier<IndustrialVentLVDownBlock> INDUSTRIAL_VENT_L_V_DOWN = registerBlockWithItem("industrial_vent_l_v_down", IndustrialVentLVDownBlock::new);
    public static final Supplier<IndustrialVentTBlock> INDUSTRIAL_VENT_T = registerBlockWithItem("industrial_vent_t", IndustrialVentTBlock::new);
    public static final Supplier<IndustrialVentUBlock> INDUSTRIAL_VENT_U = registerBlockWithItem("industrial_vent_u", IndustrialVentUBlock::new);

    public static final Supplier<IronGrateStairsBlock> IRON_GRATE_STAIRS = registerBlockWithItem("iron_grate_stairs", IronGrateStairsBlock::new);
    public static final Supplier<IronGrateStairsBlock> IRON_GRATE_LINE_STAIRS = registerBlockWithItem("iron_grate_line_stairs", IronGrateStairsBlock::new);
    public static final Supplier<IronGrateStairsBlock> IRON_GRATE_BLOCK_STAIRS = registerBlockWithItem("iron_grate_block_stairs", IronGrateStairsBlock::new);

    public static final Supplier<IndustrialIronStairsBlock> INDUSTRIAL_IRON_STAIRS = registerBlockWithItem("industrial_iron_stairs", IndustrialIronStairsBlock::new);

    public static final Supplier<IronGratePlatformBlock> IRON_GRATE_PLATFORM = registerBlockWithItem("iron_grate_platform", IronGratePlatformBlock::new);

    public static final Supplier<IndustrialLightBarBlock> INDUSTRIAL_LIGHT_BAR = registerBlockWithItem("industrial_light_bar", IndustrialLightBarBlock::new);

    public static final Supplier<IndustrialLadderPanelBlock> INDUSTRIAL_LADDER_PANEL = registerBlockWithItem("industrial_ladder_panel", IndustrialLadderPanelBlock::new);

    public static final Supplier<SmoothStoneBricksBlock> SMOOTH_STONE_BRICKS = registerBlockWithItem("smooth_stone_bricks", SmoothStoneBricksBlock::new);

    /**
     * Attaches BLOCKS to the given bus; without this call none of the suppliers above ever
     * resolve. It does not attach ModItems.ITEMS, which needs its own call.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
