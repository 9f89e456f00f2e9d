// Stand-in for Minecraft's entity render dispatcher.
package net.minecraft;

public class class_898 {
    private boolean shadows = true;

    public void method_3948(boolean shadows) { this.shadows = shadows; }
    /**
     * Logs a line; Minecraft draws the entity.
     */
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) { buffers.drawn.add("entity " + entity + " at " + matrices + (shadows ? " with shadow" : "")); }
}
