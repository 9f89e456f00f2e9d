// Stand-in for Minecraft's sensor: whether a target may be attacked.
package net.minecraft;

public class class_4148 {
    public static boolean method_37456(class_1309 attacker, class_1309 target) { return target.method_5805() && !(target instanceof class_1657 player && player.method_7337()); }
}
