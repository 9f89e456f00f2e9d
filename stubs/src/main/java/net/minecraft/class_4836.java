// Stand-in for Minecraft's piglin.
package net.minecraft;

public class class_4836 extends class_1309 {
    private boolean baby;

    public class_4836(class_1299<? extends class_4836> type, class_1937 world) { super(type, world); method_6033(16); }
    @Override public boolean method_6109() { return baby; }
    public void method_7217(boolean baby) { this.baby = baby; }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); if (baby) nbt.method_10556("IsBaby", true); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); baby = nbt.method_10577("IsBaby"); }
}
