// Stand-in for Minecraft's screen.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { field_22785 = title; }
    /**
     * Sets sizes only; Minecraft also runs the screen's own init.
     */
    public void method_25423(class_310 client, int width, int height) { field_22789 = width; field_22790 = height; field_22793 = new class_327(); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
    public boolean method_25421() { return true; }
}
