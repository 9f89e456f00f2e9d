// Stand-in for Minecraft's items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", 64), field_8695 = register("gold_ingot", 64), field_8077 = register("barrier", 64),
            field_8862 = register("golden_helmet", 1), field_8634 = register("ender_pearl", 16), field_8276 = register("string", 64),
            field_8281 = register("obsidian", 64), field_8745 = register("leather", 64), field_8155 = register("quartz", 64), field_8675 = register("iron_nugget", 64);

    private static class_1792 register(String id, int maxCount) { return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793().method_7889(maxCount))); }
}
