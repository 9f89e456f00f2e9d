// Stand-in for Minecraft's matrix stack.
package net.minecraft;

import java.util.*;

public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>(List.of(new double[] {0, 0, 0, 1}));

    public void method_22903() { stack.push(stack.peek().clone()); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { double[] m = stack.peek(); m[0] += x * m[3]; m[1] += y * m[3]; m[2] += z * m[3]; }
    /**
     * Uses x for every axis; Minecraft scales each separately.
     */
    public void method_22905(float x, float y, float z) { stack.peek()[3] *= x; }
    @Override public String toString() { double[] m = stack.peek(); return String.format("(%.2f, %.2f, %.2f) scale %.2f", m[0], m[1], m[2], m[3]); }
}
