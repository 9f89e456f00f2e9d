/*
 * Item standing for a picked-up piglin whose entity is looked up from the stack through
 * CachedPiglins. Used on a block by a server player with the main hand, it either deposits the
 * piglin into a BarterBlock's entity or spawns a copy beside the clicked face; on success the
 * stack leaves the inventory. Destroying the dropped item, and a successful spawn, remove the
 * piglin's cache entry by UUID, and the tooltip warns when the stack has no UUID or no cached
 * piglin for it.
 */
package com.lansavik.pickablepiglins.items;

import com.lansavik.pickablepiglins.blocks.BarterBlock;
import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4836;

import org.jetbrains.annotations.Nullable;

public class PiglinItem extends class_1792 {

    public static final int VERSION = 1;

    public PiglinItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        // Any other user, including the client-side call, skips the handling and reports success.
        if(ctx.method_8036() instanceof class_3222 player) {
            // Only the main hand may place or deposit the piglin
            if(ctx.method_20287() != class_1268.field_5808)
                return class_1269.field_5814;

            class_1799 stack = ctx.method_8041();
            class_3218 level = (class_3218) player.method_37908();
            class_4836 piglin = CachedPiglins.getCached(stack, level);
            // Without a resolvable piglin the use fails and the stack is left untouched.
            if(piglin == null)
                return class_1269.field_5814;
            class_2338 blockPos = ctx.method_8037();
            class_2680 blockState = level.method_8320(blockPos);
            class_2350 direction = ctx.method_8038();
            // The clicked block alone decides between depositing into a barter block and placing
            // in the world.
            if (blockState.method_26204() instanceof BarterBlock) {
                return addToBarter(piglin, blockPos, level, player, stack);
            }

            return place(player, level, blockState, blockPos, direction, stack, piglin);
        }
        return class_1269.field_5812;
    }

    private class_1269 place(class_3222 player, class_3218 level, class_2680 blockState, class_2338 blockPos, class_2350 direction, class_1799 stack, class_4836 oldPiglin) {
        // Spawn Piglin
        class_4836 piglin = class_1299.field_22281.method_5883(level);
        // A fresh piglin entity is built first; if it cannot be created the use fails before
        // anything is changed.
        if(piglin == null)
            return class_1269.field_5814;
        // Blocks with collision push the spawn point off the clicked face, e.g. clicking the top
        // of a block at y 64 spawns at y 65, while clicking its underside moves two down to y 62;
        // a block without collision is spawned into directly.
        if(!blockState.method_26220(level, blockPos).method_1110()) {
            if (direction == class_2350.field_11033) {
                blockPos = blockPos.method_10079(direction, 2);
            } else {
                blockPos = blockPos.method_10093(direction);
            }
        }
        piglin.method_5878(oldPiglin);
        // The position is set after copying from the cached piglin, so the spawn point is always
        // the chosen block's bottom centre, e.g. block (3, 65, -2) becomes (3.5, 65.0, -1.5).
        piglin.method_33574(class_243.method_24953(blockPos));

        // If the level refuses the entity the use fails and the player keeps the stack.
        if (!level.method_8649(piglin)) {
            return class_1269.field_5814;
        }

        // The stack is removed only after the spawn succeeded.
        player.method_31548().method_7378(stack);
        CachedPiglins.uncache(piglin.method_5667(), level);
        level.method_16107().method_15407();
        return class_1269.field_5812;
    }

    private class_1269 addToBarter(class_4836 piglin, class_2338 blockPos, class_3218 level, class_3222 player, class_1799 stack) {
        class_2586 blockEntity = level.method_8321(blockPos);
        if (blockEntity instanceof BarterBlockEntity barterBlockEntity) {
            // A full barter block rejects the piglin and the stack is kept.
            if(barterBlockEntity.hasMaxPiglins())
                return class_1269.field_5814;
            boolean used = barterBlockEntity.addPiglin(piglin, stack);

            // The stack is removed only when addPiglin reports it was used, yet success is
            // returned either way once a barter block was found.
            if(used)
                player.method_31548().method_7378(stack);
            level.method_16107().method_15407();
            return class_1269.field_5812;
        }
        return class_1269.field_5814;
    }

    @Override
    public void method_33261(class_1542 itemEntity) {
        super.method_33261(itemEntity);
        // Only the server side touches the cache here.
        if(itemEntity.method_37908().field_9236)
            return;
        class_2487 tag = itemEntity.method_6983().method_7911("EntityTag");
        // Stacks without an EntityTag holding a UUID have no cache entry to drop.
        if(tag == null || !tag.method_25928("UUID"))
            return;
        // No level is passed here, unlike the uncache after a successful spawn.
        CachedPiglins.uncache(tag.method_25926("UUID"), null);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 itemStack, @Nullable class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, level, list, tooltipFlag);

        class_2487 tag = itemStack.method_7911("EntityTag");

        // A stack with no UUID gets the empty warning and the report line, then stops.
        if (tag == null || !tag.method_10545("UUID")) {
            list.add(class_2561.method_43471("tooltip.pickablepiglins.empty"));
            list.add(class_2561.method_43471("tooltip.pickablepiglins.report"));
            return;
        }

        // The cache check uses only the UUID, so a UUID with no cached piglin gets the broken
        // warning and the report line.
        if(!CachedPiglins.hasPiglin(tag.method_25926("UUID"))) {
            list.add(class_2561.method_43471("tooltip.pickablepiglins.borked"));
            list.add(class_2561.method_43471("tooltip.pickablepiglins.report"));
            return;
        }
    }
}
