// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

public class Screen {
    // Stands for the keyboard: true while a shift key is held.
    public static boolean shiftKeyDown;

    public static boolean hasShiftDown() { return shiftKeyDown; }
}
