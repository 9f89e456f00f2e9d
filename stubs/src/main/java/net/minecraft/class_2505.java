// Stand-in for Minecraft's NBT size tracker.
package net.minecraft;

/**
 * Tracks nothing, so no read is ever cut off by size.
 */
public class class_2505 {
    public static class_2505 method_53898() { return new class_2505(); }
}
