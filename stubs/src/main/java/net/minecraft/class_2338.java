// Stand-in for Minecraft's block position.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338 method_10093(class_2350 direction) { return method_10079(direction, 1); }
    /**
     * New object even at zero; Minecraft returns this.
     */
    public class_2338 method_10079(class_2350 direction, int n) { return new class_2338(method_10263() + direction.x * n, method_10264() + direction.y * n, method_10260() + direction.z * n); }
}
