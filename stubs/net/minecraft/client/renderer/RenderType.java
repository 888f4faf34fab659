// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

public class RenderType {
    /**
     * Only two layers here; Minecraft also has translucent.
     */
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    @Override public String toString() { return name; }
}
