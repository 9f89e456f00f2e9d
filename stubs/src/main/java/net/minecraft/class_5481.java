// Stand-in for Minecraft's ordered text.
package net.minecraft;

public interface class_5481 {
    String text();
}
