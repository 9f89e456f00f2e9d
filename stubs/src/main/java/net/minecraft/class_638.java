// Stand-in for Minecraft's client world.
package net.minecraft;

import java.util.*;

public class class_638 extends class_1937 implements class_2602 {
    final List<class_1657> players = new ArrayList<>();

    public class_638() { super(true); }
    @Override public List<class_1657> method_18456() { return players; }
    @Override public void method_11094(class_2622 packet) { class_2586 be = method_8321(packet.method_11293()); if (be != null) be.method_11014(packet.method_11290()); }
}
