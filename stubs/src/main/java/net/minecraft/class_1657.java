// Stand-in for Minecraft's player: inventory, menus, experience levels.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;
    public int field_7520;

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }
    public class_1661 method_31548() { return inventory; }
    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
    /**
     * Fixed false here, where Minecraft reports it from the player's game mode.
     */
    public boolean method_7337() { return false; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0); }
    public void method_7353(class_2561 message, boolean overlay) {}
    @Override public Iterable<class_1799> method_5661() { return inventory.field_7548; }
}
