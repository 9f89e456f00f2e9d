// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int n) { count += n; }
    public void method_7934(int n) { count -= n; }
    public class_1799 method_7971(int n) { int k = Math.min(n, method_7947()); class_1799 part = method_7972(); part.count = k; count -= k; return part; }
    public int method_7914() { return item.method_7882(); }
    public int method_7919() { return nbt == null ? 0 : nbt.method_10550("Damage"); }
    public class_2487 method_7969() { return nbt; }
    public class_2487 method_7911(String key) { if (nbt == null) nbt = new class_2487(); if (!nbt.method_10545(key)) nbt.method_10566(key, new class_2487()); return nbt.method_10562(key); }
    public boolean method_7938() { return nbt != null && nbt.method_10562("display").method_10545("Name"); }
    public class_2561 method_7964() { return method_7938() ? class_2561.method_43470(nbt.method_10562("display").method_10558("Name")) : class_2561.method_43471(item.method_7876()); }
    /**
     * Keeps only the plain text of the name, where Minecraft stores the full text as JSON, so
     * styles are lost.
     */
    public class_1799 method_7977(class_2561 name) { method_7911("display").method_10582("Name", name.getString()); return this; }
    public class_1799 method_7972() { if (method_7960()) return field_8037; class_1799 copy = new class_1799(item, count); copy.nbt = nbt == null ? null : nbt.method_10553(); return copy; }
    public class_1269 method_7981(class_1838 context) { return item.method_7884(context); }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_31574(b.method_7909()) && Objects.equals(a.nbt, b.nbt); }

    /**
     * Lists only the name plus the item's own lines; Minecraft also adds enchantments, attributes
     * and other details.
     */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        item.method_7851(this, player == null ? null : player.method_37908(), lines, context);
        return lines;
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        out.method_10567("Count", (byte) count);
        if (nbt != null) out.method_10566("tag", nbt.method_10553());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(in.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, in.method_10571("Count"));
        if (in.method_10545("tag")) stack.nbt = in.method_10562("tag").method_10553();
        return stack;
    }

    @Override public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()) + (method_7938() ? " \"" + method_7964().getString() + "\"" : ""); }
}
