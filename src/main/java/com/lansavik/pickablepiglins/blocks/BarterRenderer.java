/*
 * Walks the barter block entity's slots from 1 up to its piglin count, asks it for each slot's
 * piglin and draws that piglin through the game's entity render dispatcher, skipping any slot that
 * returns null. Each piglin gets its own push and pop of the pose stack, so one piglin's
 * translation and scale never carry over to the next one or back to the caller.
 */
package com.lansavik.pickablepiglins.blocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4836;
import net.minecraft.class_827;
import net.minecraft.class_898;

/**
 * Draws each held piglin small, in its own quarter of the block.
 */
@Environment(EnvType.CLIENT)
public class BarterRenderer implements class_827<BarterBlockEntity> {
    /**
     * One x, z pair per piglin, in block units. Slot i uses entry i - 1, so the first piglin
     * stands at (0.25, 0.25) and the fourth at (0.75, 0.75). BarterTest shows the block holding at
     * most four.
     */
    private static final double[][] OFFSETS = {{0.25, 0.25}, {0.75, 0.25}, {0.25, 0.75}, {0.75, 0.75}};

    @Override
    public void method_3569(BarterBlockEntity blockEntity, float partialTick, class_4587 poseStack, class_4597 bufferSource, int light, int overlay) {
        class_898 renderDispatcher = class_310.method_1551().method_1561();
        // Slots fill from 1 up, so only the first getPiglinCount() hold a piglin.
        for (int i = 1; i <= blockEntity.getPiglinCount(); i++) {
            class_4836 piglin = blockEntity.getPiglinRenderer(i);
            if (piglin == null) {
                continue;
            }
            poseStack.method_22903();
            poseStack.method_22904(OFFSETS[i - 1][0], 0.1, OFFSETS[i - 1][1]);
            // DrawTest expects this 0.1 lift and 0.4 scale: "Ann" drawn at (0.25, 0.10, 0.25)
            // scale 0.40.
            poseStack.method_22905(0.4F, 0.4F, 0.4F);
            renderDispatcher.method_3954(piglin, 0, 0, 0, 0, partialTick, poseStack, bufferSource, light);
            poseStack.method_22909();
        }
    }
}
