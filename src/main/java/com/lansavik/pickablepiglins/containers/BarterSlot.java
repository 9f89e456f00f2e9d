package com.lansavik.pickablepiglins.containers;

import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;

import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * A slot of the barter block that takes only what the block entity accepts in it.
 */
public class BarterSlot extends class_1735 {
    private final BarterBlockEntity blockEntity;
    private final int index;

    public BarterSlot(BarterBlockEntity blockEntity, int index, int x, int y) {
        super(blockEntity, index, x, y);
        this.blockEntity = blockEntity;
        this.index = index;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // The menu is no side of the block, so no face is given. The block entity's per-slot rule
        // decides.
        return blockEntity.method_5492(index, stack, null);
    }
}
