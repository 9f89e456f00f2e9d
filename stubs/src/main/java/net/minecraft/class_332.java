// Stand-in for Minecraft's draw context.
package net.minecraft;

public class class_332 {
    private final class_4597 buffers;
    private final class_4587 matrices = new class_4587();

    public class_332(class_4597 buffers) { this.buffers = buffers; }
    public class_4587 method_51448() { return matrices; }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // Throws on a missing texture; Minecraft draws its missing-texture placeholder.
        if (class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) == null) throw new IllegalStateException("Missing texture " + texture);
        buffers.drawn.add("texture " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        buffers.drawn.add("text \"" + text.getString() + "\" at " + x + "," + y + " " + matrices);
        return x + font.method_30880(text.method_30937());
    }
}
