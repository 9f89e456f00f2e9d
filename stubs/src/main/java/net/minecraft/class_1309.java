// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.List;

public abstract class class_1309 extends class_1297 {
    private final class_4095 brain = new class_4095();
    private float health = 20, movementSpeed;
    public float field_6283, field_6220, field_6241, field_6259, field_6251;
    public int field_6213;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public class_4095 method_18868() { return brain; }
    public boolean method_6109() { return false; }
    public float method_6017() { return 1.0F; }
    public void method_6125(float speed) { movementSpeed = speed; }
    /**
     * Stores any value unclamped; Minecraft clamps health between zero and the maximum.
     */
    public void method_6033(float health) { this.health = health; }
    public Iterable<class_1799> method_5661() { return List.of(); }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }
    @Override public void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }
    @Override public void method_5749(class_2487 nbt) { if (nbt.method_10545("Health")) health = nbt.method_10583("Health"); }
}
