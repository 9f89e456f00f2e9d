// Stand-in for Minecraft's item renderer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 buffers, class_1937 world, int seed) {
        BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909());
        if (renderer != null) renderer.render(stack, mode, matrices, buffers, light, overlay);
        else buffers.drawn.add("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " at " + matrices);
    }
}
