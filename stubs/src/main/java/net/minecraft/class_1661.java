// Stand-in for Minecraft's player inventory.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037), field_7548 = class_2371.method_10213(4, class_1799.field_8037), field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> all = List.of(field_7547, field_7548, field_7544);
    public int field_7545;

    public class_1661(class_1657 player) { field_7546 = player; }
    public class_1799 method_7391() { return field_7547.get(field_7545); }
    @Override public int method_5439() { return 41; }
    @Override public class_1799 method_5438(int slot) { return slot < 36 ? field_7547.get(slot) : slot < 40 ? field_7548.get(slot - 36) : field_7544.get(0); }
    @Override public void method_5447(int slot, class_1799 stack) { if (slot < 36) field_7547.set(slot, stack); else if (slot < 40) field_7548.set(slot - 36, stack); else field_7544.set(0, stack); }
    /**
     * Does nothing; Minecraft counts the change.
     */
    @Override public void method_5431() {}
    public void method_7378(class_1799 stack) { for (class_2371<class_1799> list : all) for (int i = 0; i < list.size(); i++) if (list.get(i) == stack) { list.set(i, class_1799.field_8037); return; } }

    public boolean method_7394(class_1799 stack) {
        // Merging covers only the 36 main slots in index order; Minecraft tries the selected slot
        // and the off hand first.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 there = field_7547.get(i);
            int n = Math.min(stack.method_7947(), there.method_7914() - there.method_7947());
            if (!there.method_7960() && class_1799.method_31577(there, stack) && n > 0) { there.method_7933(n); stack.method_7934(n); }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) if (field_7547.get(i).method_7960()) { field_7547.set(i, stack.method_7972()); stack.method_7939(0); }
        return stack.method_7960();
    }
}
