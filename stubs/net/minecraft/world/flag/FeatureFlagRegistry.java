// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    /**
     * Returns an empty set with no flags.
     */
    public FeatureFlagSet allFlags() { return new FeatureFlagSet(); }
}
