// Stand-in for Minecraft's entity types.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_4836> field_22281 = new class_1299<>("piglin", class_4836::new);
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", null);
    /**
     * With no factory, creating an item entity from this type gives null, unlike Minecraft, which
     * builds one.
     */
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item", null);
    private final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) { this.id = id; this.factory = factory; }
    public T method_5883(class_1937 world) { return factory == null ? null : factory.apply(this, world); }
    @Override public String toString() { return "minecraft:" + id; }
}
