// Stand-in for Minecraft's loot manager: a small piglin-bartering table.
package net.minecraft;

public class class_60 {
    private final class_52 bartering = new class_52().add(class_1802.field_8634, 10, 2, 4).add(class_1802.field_8276, 20, 3, 9).add(class_1802.field_8281, 40, 1, 1)
            .add(class_1802.field_8745, 40, 2, 4).add(class_1802.field_8155, 20, 5, 12).add(class_1802.field_8675, 10, 10, 36);

    public class_52 getLootTable(class_2960 id) { return id.equals(class_39.field_22402) ? bartering : new class_52(); }
}
