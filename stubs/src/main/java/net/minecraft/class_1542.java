// Stand-in for Minecraft's item entity: destroying it tells its item.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(class_1299.field_6052, world); this.stack = stack; method_5814(x, y, z); }
    public class_1799 method_6983() { return stack; }
    @Override public void method_5768() { stack.method_7909().method_33261(this); super.method_5768(); }
}
