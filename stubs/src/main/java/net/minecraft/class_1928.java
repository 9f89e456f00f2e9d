// Stand-in for Minecraft's game rules (boolean ones, off by default).
package net.minecraft;

import java.util.*;

public class class_1928 {
    public static final class_4313<Boolean> field_25402 = new class_4313<>();
    private final Map<class_4313<?>, Boolean> rules = new HashMap<>();

    public boolean method_8355(class_4313<?> key) { return rules.getOrDefault(key, false); }
    public void set(class_4313<Boolean> key, boolean value) { rules.put(key, value); }

    public static class class_4313<T> {}
}
