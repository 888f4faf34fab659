// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput.PathProvider blockstates, models;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    /**
     * The modid and exFileHelper arguments are ignored in this stub, while NeoForge passes the
     * helper to its model builders, which check that referenced textures and parent models exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        blockstates = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation blockTexture(Block block) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/"); }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        ResourceLocation model = BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
        for (String kind : new String[] {"", "inner", "outer"}) {
            String t = "\"" + texture + "\"", suffix = kind.isEmpty() ? "" : "_" + kind;
            files.put(models.json(ResourceLocation.parse(model + suffix)), json("{\"parent\":\"minecraft:block/"
                    + (kind.isEmpty() ? "" : kind + "_") + "stairs\",\"textures\":{\"bottom\":" + t + ",\"top\":" + t + ",\"side\":" + t + "}}"));
        }
        JsonObject variants = new JsonObject();
        String[] facings = {"east", "south", "west", "north"};
        for (int f = 0; f < 8; f++) {
            boolean top = f >= 4;
            for (String shape : new String[] {"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                int y = (f * 90 + (!top && shape.endsWith("left") ? 270 : top && shape.endsWith("right") ? 90 : 0)) % 360;
                JsonObject variant = json("{\"model\":\"" + model + (shape.equals("straight") ? "" : "_" + shape.substring(0, 5)) + "\"}");
                if (top) variant.addProperty("x", 180);
                if (y != 0) variant.addProperty("y", y);
                if (top || y != 0) variant.addProperty("uvlock", true);
                variants.add("facing=" + facings[f % 4] + ",half=" + (top ? "top" : "bottom") + ",shape=" + shape, variant);
            }
        }
        JsonObject blockstate = new JsonObject();
        blockstate.add("variants", variants);
        files.put(blockstates.json(BuiltInRegistries.BLOCK.getKey(block)), blockstate);
    }

    @Override
    public void run() {
        registerStatesAndModels();
        for (Map.Entry<Path, JsonObject> file : files.entrySet()) DataProvider.saveStable(file.getValue(), file.getKey());
    }

    private static JsonObject json(String text) { return com.google.gson.JsonParser.parseString(text).getAsJsonObject(); }
}
