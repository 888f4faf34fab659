/*
 * Holds tag keys the code checks against. The one block tag is keyed under the mod's namespace as
 * use_wrench_tool, and WrenchTool acts only on blocks in it.
 */
package dev.garderix.rebuild_tech.registry;

import dev.garderix.rebuild_tech.RebuildTech;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * Blocks the wrench turns. ModBlockTagProvider lists its members.
         */
        public static final TagKey<Block> USE_WRENCH_TOOL =
                TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(RebuildTech.MODID, "use_wrench_tool"));
    }
}
