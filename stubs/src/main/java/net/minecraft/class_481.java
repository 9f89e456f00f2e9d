// Stand-in for Minecraft's creative inventory screen.
package net.minecraft;

public class class_481 {
    public static class class_483 extends class_1703 {
        private final class_1703 field_29349;

        public class_483(class_1657 player) { super(null, 0); field_29349 = player.field_7498; for (int i = 0; i < 9; i++) method_7621(new class_1735(player.method_31548(), i, 0, 0)); }
        @Override public void method_34254(class_1799 stack) { field_29349.method_34254(stack); }
        @Override public class_1799 method_34255() { return field_29349.method_34255(); }
        @Override public boolean method_7597(class_1657 player) { return true; }

        @Override
        public class_1799 method_7601(class_1657 player, int index) {
            // An out-of-range index throws here; Minecraft ignores it.
            class_1735 slot = field_7761.get(index);
            if (slot.method_7681()) slot.method_53512(class_1799.field_8037);
            return class_1799.field_8037;
        }
    }
}
