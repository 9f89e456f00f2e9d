// Stand-in for Minecraft's piglin brain: whether an entity wears gold.
package net.minecraft;

public class class_4838 {
    public static boolean method_24719(class_1309 entity) { for (class_1799 stack : entity.method_5661()) if (stack.method_31574(class_1802.field_8862)) return true; return false; }
}
