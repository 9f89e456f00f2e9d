// Stand-in for Minecraft's abstract block and its settings.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { if (state.method_26204() != newState.method_26204()) world.method_8544(pos); }
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public static class class_2251 {
        boolean collidable = true;

        /**
         * Only collision is kept; colour, hardness, light and other settings are discarded.
         */
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9634() { collidable = false; return this; }
    }
}
