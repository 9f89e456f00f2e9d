// Stand-in for Minecraft's menu.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final class_3917<?> type;
    private class_1799 carried = class_1799.field_8037;

    /**
     * The sync id is dropped; Minecraft keeps it on the menu.
     */
    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    public class_3917<?> method_17358() { return type; }
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public void method_34254(class_1799 stack) { carried = stack; }
    public class_1799 method_34255() { return carried; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    /**
     * The fromLast flag is ignored and slots are always scanned upward, unlike Minecraft.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int i = start; i < end && !stack.method_7960() && stack.method_7914() > 1; i++) {
            class_1735 slot = field_7761.get(i);
            class_1799 there = slot.method_7677();
            int n = Math.min(stack.method_7947(), Math.min(there.method_7914(), slot.method_7675()) - there.method_7947());
            if (!there.method_7960() && class_1799.method_31577(stack, there) && n > 0) { there.method_7933(n); stack.method_7934(n); slot.method_7668(); moved = true; }
        }
        for (int i = start; i < end && !stack.method_7960(); i++) {
            class_1735 slot = field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) { slot.method_7673(stack.method_7971(slot.method_7675())); return true; }
        }
        return moved;
    }
}
