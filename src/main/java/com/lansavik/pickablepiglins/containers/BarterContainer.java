/*
 * Shared menu for the barter block: five slots backed by the BarterBlockEntity followed by the
 * player's 36 inventory slots, so menu indices 0-4 are barter slots and 5-40 belong to the player.
 * It reports bartering state, progress and piglin count from the block entity for the screen, and
 * on shift-click moves stacks between the two groups.
 */
package com.lansavik.pickablepiglins.containers;

import com.lansavik.pickablepiglins.PPRegistry;
import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class BarterContainer extends class_1703 {
    private final class_1937 level;
    private final BarterBlockEntity barterBlockEntity;

    public BarterContainer(int id, class_1937 level, class_2338 pos, class_1661 playerInventory, class_1657 player) {
        super(PPRegistry.BARTER_MENU.get(), id);
        this.level = level;
        // The block entity at pos must be a BarterBlockEntity, or this cast throws.
        this.barterBlockEntity = (BarterBlockEntity)this.level.method_8321(pos);
        initSlots(playerInventory);
    }

    private void initSlots(class_1661 inv) {
        // Barter slot 0 sits alone at the top; it is the only target when shift-clicking from the
        // player's inventory.
        method_7621(new BarterSlot(barterBlockEntity, 0, 80, 16));
        for(int i = 0; i < 4; i++) {
            // Barter slots 1-4 form one row at x 53, 71, 89 and 107, y 52.
            method_7621(new BarterSlot(barterBlockEntity, i + 1, 53 + i * 18, 52));
        }

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 9; ++col) {
                // Inventory indices 9-35 become menu indices 5-31, e.g. row 1, col 2 is inventory
                // index 20 drawn at (44, 101).
                this.method_7621(new class_1735(inv, col + row * 9 + 9, 8 + col * 18, 83 + row * 18));
            }
        }

        for(int col = 0; col < 9; ++col) {
            // Hotbar inventory indices 0-8 become menu indices 32-40, drawn on a separate row at y
            // 141.
            this.method_7621(new class_1735(inv, col, 8 + col * 18, 141));
        }
    }

    public boolean bartering() {
        return this.barterBlockEntity.isBartering();
    }

    public int barteringProgress() {
        // The cast drops any fraction, e.g. a progress of 7.9 becomes 7.
        return (int)this.barterBlockEntity.getBarteringProgress();
    }

    public int getPiglinCount() {
        return this.barterBlockEntity.getPiglinCount();
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemstack = slotStack.method_7972();
            // A barter slot (index below 5) sends its stack into menu indices 5 up to 41
            // exclusive, the player's inventory; any player slot can only send into slot 0, e.g.
            // shift-clicking hotbar index 35 tries slot 0 alone.
            if (index < 5) {
                if (!this.method_7616(slotStack, 5, 41, false))
                    return class_1799.field_8037;
            } else if (!this.method_7616(slotStack, 0, 1, false))
                return class_1799.field_8037;
            if (slotStack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved, so returning empty stops the caller from
            // repeating the transfer.
            if (slotStack.method_7947() == itemstack.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, slotStack);
        }

        return itemstack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Whether the player can keep using the menu is delegated wholly to the block entity's own
        // check.
        return this.barterBlockEntity.method_5443(player);
    }
}
