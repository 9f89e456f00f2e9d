// Stand-in for Minecraft's defaulted list.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) { this.list = list; }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>()); }
    public static <E> class_2371<E> method_10213(int size, E initial) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, initial))); }
    @Override public E get(int i) { return list.get(i); }
    /**
     * Null elements are accepted here, unlike Minecraft, which rejects them.
     */
    @Override public E set(int i, E e) { return list.set(i, e); }
    @Override public void add(int i, E e) { list.add(i, e); }
    @Override public int size() { return list.size(); }
}
