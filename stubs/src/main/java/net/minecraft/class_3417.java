// Stand-in for Minecraft's sound events.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_22265 = new class_3414(new class_2960("entity.piglin.celebrate"));
}
