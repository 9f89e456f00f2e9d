// Stand-in for Minecraft's registries, found by their keys.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final Map<class_5321<?>, class_2378<?>> ROOT = new HashMap<>();
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = create(class_7924.field_41207);

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) { class_2378<T> registry = new class_2378<>(); ROOT.put(key, registry); return registry; }
}
