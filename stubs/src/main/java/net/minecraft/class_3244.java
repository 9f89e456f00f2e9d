// Stand-in for Minecraft's server-side play packet handler.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) { field_14140 = player; }
    /**
     * The slot index goes unchecked; Minecraft ignores out-of-range slots.
     */
    public void method_12070(class_2873 packet) { if (field_14140.field_13974.method_14268()) field_14140.field_7498.method_7611(packet.method_12481()).method_7673(packet.method_12479()); }
}
