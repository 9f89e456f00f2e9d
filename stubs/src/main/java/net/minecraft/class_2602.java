// Stand-in for Minecraft's client-side packet listener.
package net.minecraft;

public interface class_2602 {
    void method_11094(class_2622 packet);
}
