// Stand-in for Minecraft's block state.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }
    public class_2248 method_26204() { return block; }
    public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(!block.settings.collidable); }
}
