/*
 * Wraps Fabric API's builtin item renderer registry, so callers register a DynamicItemRenderer,
 * which takes the same arguments except the overlay value.
 */
package com.lansavik.pickablepiglins.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

/**
 * Draws an item with its own renderer, through Fabric API's builtin item renderer registry.
 */
@Environment(EnvType.CLIENT)
public final class ItemRendererRegistry {
    /**
     * A single shared instance; the class keeps no state of its own.
     */
    public static final ItemRendererRegistry INSTANCE = new ItemRendererRegistry();

    public void register(class_1792 item, DynamicItemRenderer renderer) {
        // Adapts Fabric's callback to DynamicItemRenderer. Every argument passes through except
        // overlay, which is dropped.
        BuiltinItemRendererRegistry.INSTANCE.register(item, (stack, mode, poseStack, bufferSource, light, overlay) -> renderer.render(stack, mode, poseStack, bufferSource, light));
    }

    @FunctionalInterface
    public interface DynamicItemRenderer {
        void render(class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_4597 bufferSource, int light);
    }
}
