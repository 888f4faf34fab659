// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * Carries no sounds, unlike Minecraft's.
     */
    public static final SoundType COPPER_GRATE = new SoundType();
}
