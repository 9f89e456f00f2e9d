// Stand-in for Minecraft's loot parameter set and its builder.
package net.minecraft;

import java.util.*;

public class class_8567 {
    final class_3218 world;
    final Map<class_169<?>, Object> values;

    private class_8567(class_3218 world, Map<class_169<?>, Object> values) { this.world = world; this.values = values; }

    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> values = new HashMap<>();

        public class_8568(class_3218 world) { this.world = world; }
        public <T> class_8568 method_51874(class_169<T> parameter, T value) { values.put(parameter, value); return this; }
        /**
         * Ignores the type; Minecraft throws if a required parameter is missing.
         */
        public class_8567 method_51875(class_176 type) { return new class_8567(world, values); }
    }
}
