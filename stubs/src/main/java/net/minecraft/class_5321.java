// Stand-in for Minecraft's registry key: a registry id and a value id.
package net.minecraft;

public class class_5321<T> {
    private final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }
    /**
     * Keys are not interned here, unlike Minecraft, so two keys with the same ids compare unequal.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) { return new class_5321<>(new class_2960("root"), id); }
    public class_2960 method_29177() { return value; }
}
