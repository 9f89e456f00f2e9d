// Stand-in for Minecraft's set-creative-slot packet.
package net.minecraft;

public class class_2873 {
    private final int slot;
    private final class_1799 stack;

    public class_2873(int slot, class_1799 stack) { this.slot = slot; this.stack = stack; }
    public int method_12481() { return slot; }
    public class_1799 method_12479() { return stack; }
}
