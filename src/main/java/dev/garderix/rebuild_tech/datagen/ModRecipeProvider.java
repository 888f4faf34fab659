/*
 * Generates crafting and stonecutting recipes for the mod's blocks and the wrench item during data
 * generation. buildRecipes stores the RecipeOutput it receives in a field and then calls three
 * private helpers, which save every recipe into that field. shaped builds a crafting-table recipe
 * whose '#' key is always the main ingredient. stonecutter and multiStonecutters build one-to-one
 * stonecutting recipes with explicit ids made from the input and result names. The grate and glass
 * variants form cycles of three, and nine vent-style blocks form a group in which each can be cut
 * from any of the other eight.
 */
package dev.garderix.rebuild_tech.datagen;

import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.registry.ModItems;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider {
    /**
     * Holds the sink of the current buildRecipes call and stays null until that call assigns it.
     * Every helper saves into it, so the helpers are only called from inside buildRecipes.
     */
    private RecipeOutput output;

    public ModRecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        // This must come first, because each helper call below passes this field to save.
        this.output = recipeOutput;
        //### Shaped Craftings ####

        // Iron Grate Block
        shaped(ModBlocks.IRON_GRATE_BLOCK, 2, Items.IRON_INGOT, builder -> builder
                .define('A', Items.IRON_NUGGET)
                .pattern("#A")
                .pattern("A#"));

        // Glass
        shaped(ModBlocks.INDUSTRIAL_GLASS, 2, Items.IRON_NUGGET,
                builder -> builder.define('A', Blocks.GLASS)
                        .pattern("#A#")
        );
        //Vent
        shaped(ModBlocks.INDUSTRIAL_VENT, 2, Items.IRON_INGOT,
                builder -> builder.define('A', ModBlocks.IRON_GRATE_BLOCK.get())
                        .pattern(" # ")
                        .pattern("#A#")
                        .pattern(" # ")
        );
        // Stairs
        shaped(ModBlocks.IRON_GRATE_STAIRS, 4, ModBlocks.IRON_GRATE.get(),b->b
                .pattern("# ")
                .pattern("##")
        );
        // This uses the same L layout as the grate stairs above: 3 grate line blocks make 4
        // stairs.
        shaped(ModBlocks.IRON_GRATE_LINE_STAIRS, 4, ModBlocks.IRON_GRATE_LINE.get(),b->b
                .pattern("# ")
                .pattern("##")
        );
        // This is the block variant of the same shape, again 3 inputs for 4 stairs.
        shaped(ModBlocks.IRON_GRATE_BLOCK_STAIRS, 4, ModBlocks.IRON_GRATE_BLOCK.get(),b->b
                .pattern("# ")
                .pattern("##")
        );
        // It uses the same plain grate as the grate stairs, but an iron ingot fills the lower-left
        // cell, so the two patterns differ. 2 grates plus 1 ingot give 4 stairs.
        shaped(ModBlocks.INDUSTRIAL_IRON_STAIRS, 4, ModBlocks.IRON_GRATE.get(),b->b
                .define('A',Items.IRON_INGOT)
                .pattern("# ")
                .pattern("A#")
        );
        // Ingots sit top-middle and middle-left, and sticks sit in the centre and bottom-right,
        // giving one wrench. The result comes from ModItems, which the Supplier<? extends
        // ItemLike> parameter allows.
        shaped(ModItems.WRENCH_TOOL, 1, Items.IRON_INGOT, b->b
                .define('A', Items.STICK)
                .pattern(" # ")
                .pattern("#A ")
                .pattern("  A")
        );
        // Ingots on the two top corners, with glowstone, redstone and glowstone below, yield 2
        // light bars. The top-middle slot stays empty.
        shaped(ModBlocks.INDUSTRIAL_LIGHT_BAR,2,Items.IRON_INGOT, b-> b
                .define('A',Items.GLOWSTONE_DUST)
                .define('B',Items.REDSTONE)
                .pattern("# #")
                .pattern("ABA")
        );
        // A 2x2 square of vanilla smooth stone gives 4 bricks, one for one.
        shaped(ModBlocks.SMOOTH_STONE_BRICKS,4,Blocks.SMOOTH_STONE,b-> b
                .pattern("##")
                .pattern("##")
        );
        // One row of two grates gives 8 platforms, so each grate yields 4.
        shaped(ModBlocks.IRON_GRATE_PLATFORM,8,ModBlocks.IRON_GRATE.get(), b-> b
                .pattern("##")
        );

        // #### Stonecutter ####
        stonecutter(ModBlocks.IRON_GRATE_LINE, ModBlocks.IRON_GRATE);
        // With the line above, the line variant can be cut from either of the other two grate
        // variants. The next two pairs do the same for the plain grate and the block, closing the
        // cycle at six recipes.
        stonecutter(ModBlocks.IRON_GRATE_LINE, ModBlocks.IRON_GRATE_BLOCK);

        stonecutter(ModBlocks.IRON_GRATE, ModBlocks.IRON_GRATE_LINE);
        stonecutter(ModBlocks.IRON_GRATE, ModBlocks.IRON_GRATE_BLOCK);

        stonecutter(ModBlocks.IRON_GRATE_BLOCK, ModBlocks.IRON_GRATE_LINE);
        stonecutter(ModBlocks.IRON_GRATE_BLOCK, ModBlocks.IRON_GRATE);

        // The glass variants follow the same three-way cycle: each is cut from the other two.
        stonecutter(ModBlocks.INDUSTRIAL_GLASS_LINE, ModBlocks.INDUSTRIAL_GLASS);
        stonecutter(ModBlocks.INDUSTRIAL_GLASS_LINE, ModBlocks.INDUSTRIAL_GLASS_BLOCK);

        stonecutter(ModBlocks.INDUSTRIAL_GLASS_BLOCK, ModBlocks.INDUSTRIAL_GLASS_LINE);
        stonecutter(ModBlocks.INDUSTRIAL_GLASS_BLOCK, ModBlocks.INDUSTRIAL_GLASS);

        stonecutter(ModBlocks.INDUSTRIAL_GLASS, ModBlocks.INDUSTRIAL_GLASS_BLOCK);
        stonecutter(ModBlocks.INDUSTRIAL_GLASS, ModBlocks.INDUSTRIAL_GLASS_LINE);

        // Each of the nine calls names one result and lists the other eight blocks as inputs. The
        // group therefore yields 9 × 8 = 72 recipes, and any member can be cut into any other. A
        // new member needs its own call and must also be added to every other call's inputs.
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT, ModBlocks.INDUSTRIAL_VENT_CROSS,
                ModBlocks.INDUSTRIAL_VENT_L, ModBlocks.INDUSTRIAL_VENT_L_V_UP,
                ModBlocks.INDUSTRIAL_VENT_L_V_DOWN, ModBlocks.INDUSTRIAL_VENT_T,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_L, ModBlocks.INDUSTRIAL_VENT_L_V_UP,
                ModBlocks.INDUSTRIAL_VENT_L_V_DOWN, ModBlocks.INDUSTRIAL_VENT_T,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_L, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L_V_UP,
                ModBlocks.INDUSTRIAL_VENT_L_V_DOWN, ModBlocks.INDUSTRIAL_VENT_T,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_DOWN, ModBlocks.INDUSTRIAL_VENT_T,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_L_V_DOWN, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT_T,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_T, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT_L_V_DOWN,
                ModBlocks.INDUSTRIAL_VENT_LADDER,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_LADDER, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT_L_V_DOWN,
                ModBlocks.INDUSTRIAL_VENT_T,ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_VENT_U, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT_L_V_DOWN,
                ModBlocks.INDUSTRIAL_VENT_T, ModBlocks.INDUSTRIAL_VENT_LADDER,
                ModBlocks.INDUSTRIAL_LADDER_PANEL
        );
        multiStonecutters(ModBlocks.INDUSTRIAL_LADDER_PANEL, ModBlocks.INDUSTRIAL_VENT,
                ModBlocks.INDUSTRIAL_VENT_CROSS, ModBlocks.INDUSTRIAL_VENT_L,
                ModBlocks.INDUSTRIAL_VENT_L_V_UP, ModBlocks.INDUSTRIAL_VENT_L_V_DOWN,
                ModBlocks.INDUSTRIAL_VENT_T,ModBlocks.INDUSTRIAL_VENT_LADDER, ModBlocks.INDUSTRIAL_VENT_U
        );
    }

    // #### Functions Shaped Crafting ####
    private void shaped(
            Supplier<? extends ItemLike> result,
            int count,
            ItemLike main,
            Function<ShapedRecipeBuilder, ShapedRecipeBuilder> builder
    ) {
        // '#' is always bound to the main ingredient, and the lambda only adds other keys and
        // patterns. The recipe unlocks once the player holds the main ingredient.
        // The id defaults to the result item's id, so each result can have only one shaped recipe
        // through this helper. A second recipe for the same result would be a duplicate id.
        builder.apply(
                ShapedRecipeBuilder
                        .shaped(RecipeCategory.MISC, result.get(), count)
                        .define('#', main)
                        .unlockedBy("has_" + result.get().asItem(), has(main))
        ).save(output);
    }

    // #### Function Stonecutter ####
    private void stonecutter(
            Supplier<? extends ItemLike> result,
            Supplier<? extends ItemLike> input
    ) {

        // A block's description id has the form block.<namespace>.<path>, so stripping leaves
        // <namespace>.<path>. String.replace removes every occurrence, not only the leading one.
        String inputName = input.get().asItem()
                .getDescriptionId()
                .replace("item.", "")
                .replace("block.", "");

        // The result name is stripped the same way, so both halves of the recipe id share one
        // form.
        String resultName = result.get().asItem()
                .getDescriptionId()
                .replace("item.", "")
                .replace("block.", "");

        // The id is set explicitly because several recipes share a result; the grate line, for
        // example, comes from both the grate and the grate block. A default id taken from the
        // result would collide, while pairing input and result names keeps each recipe unique.
        // Each cut gives one result item.
        SingleItemRecipeBuilder
                .stonecutting(
                        Ingredient.of(input.get()),
                        RecipeCategory.MISC,
                        result.get()
                )
                .unlockedBy("has_" + inputName, has(input.get()))
                .save(output, "stonecutting/" + inputName + "_to_" + resultName);
    }

    // #### Function Multi Stonecutter ####
    private void multiStonecutters(
            Supplier<? extends ItemLike> result,
            Supplier<? extends ItemLike>... inputs
    ) {
        // The result is fetched and named once, because every recipe in the loop shares it.
        ItemLike resultItem = result.get();

        String resultName = resultItem.asItem()
                .getDescriptionId()
                .replace("item.", "")
                .replace("block.", "");

        // The loop saves one recipe per input, and with no inputs it saves nothing. The callers
        // never list the result among its own inputs.
        for (Supplier<? extends ItemLike> inputSupplier : inputs) {

            ItemLike inputItem = inputSupplier.get();

            String inputName = inputItem.asItem()
                    .getDescriptionId()
                    .replace("item.", "")
                    .replace("block.", "");

            // Ids take the same stonecutting/<input>_to_<result> form as in stonecutter. The vent
            // group shares no block with the grate and glass pairs, so the ids from the two
            // helpers never clash.
            SingleItemRecipeBuilder.stonecutting(
                            Ingredient.of(inputItem),
                            RecipeCategory.MISC,
                            resultItem
                    )
                    .unlockedBy("has_" + inputName, has(inputItem))
                    .save(output, "stonecutting/" + inputName + "_to_" + resultName);
        }

    }
}
