// Stand-in for Minecraft's NBT list.
package net.minecraft;

import java.util.*;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    @Override public class_2520 get(int i) { return list.get(i); }
    public class_2520 method_10534(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public class_2520 set(int i, class_2520 e) { return list.set(i, e); }
    /**
     * Mixed element types are accepted; Minecraft rejects them.
     */
    @Override public void add(int i, class_2520 e) { list.add(i, e); }
    @Override public class_2499 method_10707() { class_2499 c = new class_2499(); list.forEach(e -> c.add(e.method_10707())); return c; }
}
