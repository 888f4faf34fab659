/*
 * Declares one common config value, the vent join radius, and copies it into a static field each
 * time the mod's config loads or reloads, so other code can read it as a plain double.
 */
package dev.garderix.rebuild_tech;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = RebuildTech.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Default and minimum are both 0.5, so the radius can never be set below half a block.
     */
    private static final ModConfigSpec.DoubleValue VENT_IN_RADIUS = BUILDER
            .comment("The radius to join the vent.")
            .defineInRange("ventInRadius", 0.5, 0.5, Integer.MAX_VALUE);

    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Holds the last loaded value and stays 0.0 until the first load event fires.
     */
    public static double ventInRadius;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        ventInRadius = VENT_IN_RADIUS.get();
    }
}
