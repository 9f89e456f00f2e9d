// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public byte method_10571(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * The type argument is ignored; Minecraft gives an empty list when the element type differs.
     */
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
    public boolean method_25928(String key) { return values.get(key) instanceof int[] a && a.length == 4; }
    public UUID method_25926(String key) { int[] a = (int[]) values.get(key); return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    public void method_25927(String key, UUID uuid) { long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits(); values.put(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10567(String key, byte value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * Returns the value given; Minecraft returns the value it replaced, or null.
     */
    public class_2520 method_10566(String key, class_2520 value) { values.put(key, value); return value; }
    public class_2487 method_10553() { class_2487 c = new class_2487(); values.forEach((k, v) -> c.values.put(k, v instanceof class_2520 e ? e.method_10707() : v instanceof int[] a ? a.clone() : v)); return c; }
    @Override public class_2520 method_10707() { return method_10553(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.values.keySet().equals(values.keySet()) && values.keySet().stream().allMatch(k -> Objects.deepEquals(values.get(k), c.values.get(k))); }
    @Override public int hashCode() { return values.keySet().hashCode(); }
}
