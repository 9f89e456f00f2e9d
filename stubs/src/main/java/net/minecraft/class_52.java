// Stand-in for Minecraft's loot table: one weighted roll.
package net.minecraft;

import java.util.*;

public class class_52 {
    private record Entry(class_1792 item, int weight, int min, int max) {}
    private final List<Entry> entries = new ArrayList<>();

    class_52 add(class_1792 item, int weight, int min, int max) { entries.add(new Entry(item, weight, min, max)); return this; }

    public List<class_1799> method_51878(class_8567 parameters) {
        if (!(parameters.values.get(class_181.field_1226) instanceof class_1297)) throw new IllegalArgumentException("Missing this_entity");
        int roll = parameters.world.field_9229.nextInt(Math.max(1, entries.stream().mapToInt(Entry::weight).sum()));
        for (Entry e : entries) {
            if ((roll -= e.weight) < 0) return new ArrayList<>(List.of(new class_1799(e.item, e.min + parameters.world.field_9229.nextInt(e.max - e.min + 1))));
        }
        return new ArrayList<>();
    }
}
