// Stand-in for Minecraft's entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private class_5529 removal;
    private boolean sneaking;
    public float field_5982, field_6004;
    public double field_6014, field_5969;

    protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public class_243 method_19538() { return pos; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }
    public double method_5649(double x, double y, double z) { return Math.pow(pos.method_1022(new class_243(x, y, z)), 2); }
    public class_1923 method_31476() { return new class_1923((int) Math.floor(pos.field_1352) >> 4, (int) Math.floor(pos.field_1350) >> 4); }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }
    /**
     * Sets yaw and pitch to nothing here, whereas Minecraft stores the angle.
     */
    public void method_36456(float yaw) {}
    public void method_36457(float pitch) {}
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5805() { return removal == null; }
    public void method_5650(class_5529 reason) { removal = reason; if (world instanceof class_3218 w) w.entities.remove(uuid); }
    public void method_5768() { method_5650(class_5529.field_26998); }
    /**
     * Prints a line to standard output instead of playing the sound in the world.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { System.out.println("[sound] " + sound.id() + " at " + pos); }
    public void method_5878(class_1297 original) { method_5651(original.method_5647(new class_2487())); }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        method_5749(nbt);
    }

    @Override public String toString() { return type + " " + uuid + (customName == null ? "" : " \"" + customName.getString() + "\""); }

    public enum class_5529 { field_26998, field_26999 }
}
