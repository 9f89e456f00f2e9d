package com.lansavik.pickablepiglins.blocks;

import com.lansavik.pickablepiglins.PPRegistry;
import com.lansavik.pickablepiglins.items.PiglinItem;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Block holding a BarterBlockEntity. Using it opens the barter menu, or gives a sneaking player
 * with an empty main hand the last piglin added.
 */
public class BarterBlock extends class_2237 {

    public BarterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new BarterBlockEntity(blockPos, blockState);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> type) {
        // Bartering runs on the server only.
        return level.field_9236 ? null : method_31618(type, PPRegistry.BARTER_BLOCKENTITY.get(), BarterBlockEntity::doBartering);
    }

    /**
     * The piglin item check looks at the hand used, but the sneak check always looks at the main
     * hand. On the client nothing happens, but success is still returned.
     */
    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A piglin item in hand passes, so the item itself is used on the block and stored.
        if (player.method_5998(hand).method_7909() instanceof PiglinItem) {
            return class_1269.field_5811;
        }
        // Menus and inventories change only for a server player and only when the block entity is
        // present.
        if (player instanceof class_3222 serverPlayer && level.method_8321(blockPos) instanceof BarterBlockEntity barterBlockEntity) {
            if (player.method_5715() && player.method_5998(class_1268.field_5808).method_7960()) {
                player.method_7270(barterBlockEntity.removePiglin());
            } else {
                MenuRegistry.openExtendedMenu(serverPlayer, barterBlockEntity);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9536(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 newState, boolean moved) {
        // When the block goes, the held piglins and the five slots drop as items.
        if (blockState.method_26204() != newState.method_26204() && level.method_8321(blockPos) instanceof BarterBlockEntity barterBlockEntity) {
            barterBlockEntity.dropPiglins(level, blockPos);
            class_1264.method_5451(level, blockPos, barterBlockEntity);
        }
        super.method_9536(blockState, level, blockPos, newState, moved);
    }

    /**
     * A block entity block is drawn invisible by default. The model shape makes the block itself
     * show.
     */
    @Override
    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }
}
