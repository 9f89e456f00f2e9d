// Stand-in for Minecraft's menu screen: background, then foreground.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176, field_2779 = 166, field_25268 = 6, field_25269 = 8;

    protected class_465(T handler, class_1661 inventory, class_2561 title) { super(title); field_2797 = handler; }
    @Override public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { method_2389(context, delta, mouseX, mouseY); }
    /**
     * Draws only the foreground; Minecraft also draws background and slots.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_2388(context, mouseX, mouseY); }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    protected void method_2388(class_332 context, int mouseX, int mouseY) {}
    protected void method_2380(class_332 context, int mouseX, int mouseY) {}
}
