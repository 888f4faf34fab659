// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftKeyDown;

    public static boolean hasShiftDown() { return shiftKeyDown; }
}
