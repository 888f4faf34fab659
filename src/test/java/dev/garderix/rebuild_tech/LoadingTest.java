/*
 * Checks what loading the mod sets up: registry sizes, the creative tab's contents and order,
 * chunk render layers, config values read from a file, and the files a data run writes. Each test
 * first loads the mod through TestHost.level().
 */
package dev.garderix.rebuild_tech;

import static dev.garderix.rebuild_tech.registry.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garderix.rebuild_tech.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {

    @Test
    void loadsEveryBlockWithItsItemAndTheWrenchIntoTheTabInOrder() throws Exception {
        TestHost.level();
        assertEquals(22, BLOCKS.getEntries().size());
        // One item per block plus the wrench gives 22 + 1 = 23 items.
        assertEquals(23, ModItems.ITEMS.getEntries().size());
        // The wrench comes first, then the blocks in tab order. The list holds all 23 items, so no
        // entry may be missing or extra.
        List<Supplier<? extends ItemLike>> order = List.of(ModItems.WRENCH_TOOL, INDUSTRIAL_VENT, INDUSTRIAL_VENT_LADDER,
                INDUSTRIAL_VENT_CROSS, INDUSTRIAL_VENT_L, INDUSTRIAL_VENT_L_V_UP, INDUSTRIAL_VENT_L_V_DOWN, INDUSTRIAL_VENT_T,
                INDUSTRIAL_VENT_U, IRON_GRATE, IRON_GRATE_LINE, IRON_GRATE_BLOCK, IRON_GRATE_STAIRS, IRON_GRATE_LINE_STAIRS,
                IRON_GRATE_BLOCK_STAIRS, INDUSTRIAL_GLASS, INDUSTRIAL_GLASS_LINE, INDUSTRIAL_GLASS_BLOCK, INDUSTRIAL_IRON_STAIRS,
                IRON_GRATE_PLATFORM, INDUSTRIAL_LADDER_PANEL, INDUSTRIAL_LIGHT_BAR, SMOOTH_STONE_BRICKS);
        List<ItemStack> listed = RebuildTechTab.REBUILD_TECH_CREATIVE_MODE_TAB.get().getDisplayItems();
        assertEquals(order.stream().map(item -> item.get().asItem()).toList(), listed.stream().map(ItemStack::getItem).toList());
        assertEquals("Rebuild Tech", RebuildTechTab.REBUILD_TECH_CREATIVE_MODE_TAB.get().getDisplayName().getString());
        // Index 7 is the T vent, after the wrench and six other vents.
        assertEquals("Industrial Vent T", listed.get(7).getHoverName().getString());
    }

    @Test
    void clientSetupGivesTheCutoutLayerToTheBlocksItNames() throws Exception {
        TestHost.level();
        for (Supplier<? extends Block> block : List.of(IRON_GRATE, IRON_GRATE_LINE, IRON_GRATE_BLOCK, INDUSTRIAL_GLASS,
                INDUSTRIAL_GLASS_LINE, INDUSTRIAL_GLASS_BLOCK, IRON_GRATE_STAIRS, IRON_GRATE_LINE_STAIRS, IRON_GRATE_BLOCK_STAIRS,
                INDUSTRIAL_IRON_STAIRS, IRON_GRATE_PLATFORM, INDUSTRIAL_LIGHT_BAR)) {
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState()));
        }
        // The T vent, which is not in the list above, stays on the solid layer.
        assertEquals(RenderType.solid(), ItemBlockRenderTypes.getChunkRenderType(INDUSTRIAL_VENT_T.get().defaultBlockState()));
    }

    @Test
    void configFileSetsTheVentRadiusAndAValueBelowTheRangeFallsBackToTheDefault(@TempDir Path game) throws Exception {
        TestHost.level();
        Path file = Files.createDirectories(game.resolve("config")).resolve("rebuild_tech-common.toml");
        Files.writeString(file, "ventInRadius = 2.5\n");
        StandInLauncher.loadConfigs(game);
        // A value inside the range is read as written.
        assertEquals(2.5, Config.ventInRadius);
        Files.writeString(file, "ventInRadius = 0.1\n");
        StandInLauncher.loadConfigs(game);
        // 0.1 is below the allowed range, so the value falls back to its default, 0.5.
        assertEquals(0.5, Config.ventInRadius);
    }

    @Test
    void dataRunWritesRecipesLootTablesAndTags(@TempDir Path out) throws Exception {
        TestHost.level();
        StandInLauncher.gatherData(out);
        Path data = out.resolve("data");
        try (var shaped = Files.list(data.resolve("rebuild_tech/recipe")); var cut = Files.list(data.resolve("minecraft/recipe/stonecutting"))) {
            // Eleven shaped recipes land in the mod's namespace.
            assertEquals(11, shaped.count());
            // Stonecutting recipes are written under the minecraft namespace, and the expected
            // total is 6 + 6 + 72 = 84.
            assertEquals(6 + 6 + 9 * 8, cut.count());
        }
        assertTrue(Files.readString(data.resolve("rebuild_tech/recipe/industrial_light_bar.json")).contains("has_industrial_light_bar"));
        // Every registered block needs a loot table named by its registry path.
        BLOCKS.getEntries().forEach(block -> assertTrue(Files.exists(data.resolve("rebuild_tech/loot_table/blocks/" + block.getId().getPath() + ".json"))));
        String wrench = Files.readString(data.resolve("rebuild_tech/tags/block/use_wrench_tool.json"));
        String pickaxe = Files.readString(data.resolve("minecraft/tags/block/mineable/pickaxe.json"));
        // The wrench tag holds the ladder panel but not the bricks, while the pickaxe tag holds
        // both.
        assertTrue(wrench.contains("industrial_ladder_panel") && !wrench.contains("smooth_stone_bricks"));
        assertTrue(pickaxe.contains("smooth_stone_bricks") && pickaxe.contains("industrial_ladder_panel"));
    }
}
