/*
 * Draws the piglin item as the actual cached piglin entity from the stack, resolved against the
 * client world, and falls back to drawing a fixed item stack raised half a block when no piglin
 * can be resolved. The entity render dispatcher and item renderer are fetched from the client
 * instance on the first render and reused afterwards.
 */
package com.lansavik.pickablepiglins.items;

import com.lansavik.pickablepiglins.client.ItemRendererRegistry;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4836;
import net.minecraft.class_811;
import net.minecraft.class_898;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class PiglinItemRenderer implements ItemRendererRegistry.DynamicItemRenderer {
    private class_898 renderDispatcher;
    private class_918 itemRenderer;
    /**
     * Created once and shared by every fallback draw.
     */
    private static final class_1799 INVALID_STACK = new class_1799(class_1802.field_8077);

    @Override
    public void render(class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_4597 bufferSource, int light) {
        if(renderDispatcher == null) {
            renderDispatcher = class_310.method_1551().method_1561();
        }
        if(itemRenderer == null)
            itemRenderer = class_310.method_1551().method_1480();
        class_4836 piglin = CachedPiglins.getCached(
                itemStack,
                class_310.method_1551().field_1687
        );
        if(piglin == null) {
            // The push, translate and pop keep the half-block lift local to this fallback draw.
            poseStack.method_22903();
            poseStack.method_22904(0,0.5,0);
            itemRenderer.method_23178(
                    INVALID_STACK,
                    class_811.field_4317,
                    light,
                    0,
                    poseStack,
                    bufferSource,
                    null,
                    light
            );
            poseStack.method_22909();
            return;
        }

        poseStack.method_22903();
        // Shadows are turned off for the piglin and then set back to on, not to their earlier
        // value, since the dispatcher is shared with all other entity rendering.
        renderDispatcher.method_3948(false);
        // The piglin is drawn at the pose stack's current origin with zero rotation and zero
        // partial tick, using the light passed in for the item.
        renderDispatcher.method_3954(
                piglin,
                0,
                0,
                0,
                0,
                0,
                poseStack,
                bufferSource,
                light
        );
        renderDispatcher.method_3948(true);
        poseStack.method_22909();
    }
}
