// Stand-in for Minecraft's item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxCount;
    public final class_5321<class_1761> tab;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; tab = settings.tab; }
    public int method_7882() { return maxCount; }
    public String method_7876() { class_2960 id = class_7923.field_41178.method_10221(this); return "item." + id.method_12836() + "." + id.method_12832(); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public void method_33261(class_1542 entity) {}
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public static class class_1793 {
        private int maxCount = 64;
        private class_5321<class_1761> tab;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 arch$tab(class_5321<class_1761> tab) { this.tab = tab; return this; }
    }
}
