/*
 * Holds up to four piglins, each kept as a stack, and runs a timed barter loop over a five-slot
 * inventory in which slot 0 is the input and slots 1–4 receive loot. The static tick doBartering
 * counts barteringProgress down from 240. When it reaches zero, tryBarter rolls the loot table
 * once for each stored piglin in order A–D, taking one input item per roll that placed any loot,
 * until the input runs out. The container methods, side-access rules and the save/load pair keep
 * piglinCount, the A–D fields and the countdown in step, and markUpdated publishes each change.
 */
package com.lansavik.pickablepiglins.blocks;

import com.lansavik.pickablepiglins.PPRegistry;
import com.lansavik.pickablepiglins.containers.BarterContainer;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import dev.architectury.hooks.block.BlockEntityHooks;
import dev.architectury.registry.menu.ExtendedMenuProvider;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_4836;
import net.minecraft.class_52;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class BarterBlockEntity extends class_2586 implements class_1278, ExtendedMenuProvider {

    /**
     * Written as "barter_version" on save. Load reads the four per-position keys only when the
     * stored number equals this; otherwise it falls back to the older "piglins" list.
     */
    private static int VERSION = 1;

    /**
     * Number of filled piglin positions, 0 to 4. addPiglin and removePiglin fill and empty
     * positions in order A, B, C, D, so a count of n means A up to the n-th position are in use.
     */
    private int piglinCount = 0;
    /**
     * An entity field may be null while its matching stack is filled, as after a load when the
     * cache had no entry. Barter, save and drop work from the stacks, and getPiglinRenderer
     * refills these fields on demand.
     */
    private class_4836 piglinA = null;
    private class_1799 piglinStackA = class_1799.field_8037;
    private class_4836 piglinB = null;
    private class_1799 piglinStackB = class_1799.field_8037;
    private class_4836 piglinC = null;
    private class_1799 piglinStackC = class_1799.field_8037;
    private class_4836 piglinD = null;
    private class_1799 piglinStackD = class_1799.field_8037;

    private final static String piglinKeyA = "piglin_stack_a";
    private final static String piglinKeyB = "piglin_stack_b";
    private final static String piglinKeyC = "piglin_stack_c";
    private final static String piglinKeyD = "piglin_stack_d";

    /**
     * Side field_11036 is offered only slot 0; every other side gets the four output slots.
     * Insertion is further limited by method_5492 and extraction by method_5493.
     */
    private static final int[] SLOTS_FOR_UP = { 0 };
    private static final int[] SLOTS_FOR_DOWN = { 1, 2, 3, 4 };

    private class_2371<class_1799> items;
    /**
     * Ticks left before the next barter. It counts down from barteringTime, and 0 means a barter
     * is due.
     */
    private int barteringProgress;
    /**
     * Countdown length in ticks.
     */
    private final int barteringTime = 240;

    public BarterBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(PPRegistry.BARTER_BLOCKENTITY.get(), blockPos, blockState);
        // Five slots: 0 is the input, 1–4 are outputs.
        this.items = class_2371.method_10213(5, class_1799.field_8037);
        resetBartering();
    }

    public boolean addPiglin(class_4836 piglin, class_1799 stack) {
        if (field_11863 == null) return false;
        if (field_11863.field_9236) {
            return false;
        }

        // Checking the count first means foundPiglin never has to handle the four-piglin case. A
        // piglin whose UUID matches a stored entity is refused, so the same one cannot be added
        // twice.
        if (hasMaxPiglins() || foundPiglin(piglin.method_5667())) {
            return false;
        }

        // Moves the entity to the block's centre, +0.5 on each axis.
        piglin.method_5814(method_11016().method_10263() + 0.5, method_11016().method_10264() + 0.5, method_11016().method_10260() + 0.5);
        // The current count picks the next free position: with 2 stored, the new piglin goes to C.
        switch (piglinCount) {
            case 0 -> {
                piglinA = piglin;
                piglinStackA = stack;
            }
            case 1 -> {
                piglinB = piglin;
                piglinStackB = stack;
            }
            case 2 -> {
                piglinC = piglin;
                piglinStackC = stack;
            }
            case 3 -> {
                piglinD = piglin;
                piglinStackD = stack;
            }
        }
        piglinCount = Math.min(piglinCount + 1, 4);
        // Any change to the piglin set restarts the full 240-tick countdown.
        resetBartering();
        markUpdated();

        return true;
    }

    /**
     * Removes the most recently filled position. With a count of 3 it empties C and returns a copy
     * of its stack; with a count of 0 it returns the empty stack and leaves the count at 0.
     */
    public class_1799 removePiglin() {
        if (field_11863 == null) return class_1799.field_8037;

        class_1799 toRemove = class_1799.field_8037;
        switch (piglinCount) {
            case 1 -> {
                toRemove = piglinStackA.method_7972();
                piglinStackA = class_1799.field_8037;
                piglinA = null;
            }
            case 2 -> {
                toRemove = piglinStackB.method_7972();
                piglinStackB = class_1799.field_8037;
                piglinB = null;
            }
            case 3 -> {
                toRemove = piglinStackC.method_7972();
                piglinStackC = class_1799.field_8037;
                piglinC = null;
            }
            case 4 -> {
                toRemove = piglinStackD.method_7972();
                piglinStackD = class_1799.field_8037;
                piglinD = null;
            }
        }
        piglinCount = Math.max(0, piglinCount - 1);
        resetBartering();
        markUpdated();

        return toRemove;
    }

    /**
     * Spawns each non-empty stack at the given position. The stack and entity fields are not
     * cleared here.
     */
    public void dropPiglins(class_1937 level, class_2338 blockPos) {
        if(!piglinStackA.method_7960()) class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), piglinStackA);
        if (!piglinStackB.method_7960()) class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), piglinStackB);
        if (!piglinStackC.method_7960()) class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), piglinStackC);
        if (!piglinStackD.method_7960()) class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), piglinStackD);
    }

    public int getPiglinCount() {
        return piglinCount;
    }

    //region barter logic
    public static void doBartering(class_1937 level, class_2338 blockPos, class_2680 blockState, BarterBlockEntity barterBlockEntity) {
        // Nothing counts down while there is no piglin, no input, or no empty output slot.
        // isOutputFull is true once all four outputs are non-empty, even if some of them could
        // still take merged loot.
        if (barterBlockEntity.hasNoPiglins() || barterBlockEntity.isInputEmpty() || barterBlockEntity.isOutputFull()) {
            return;
        }

        // Decrement and check happen in the same tick. Starting from 240, the 240th call brings
        // progress to 0 and barters at once.
        if (barterBlockEntity.isBartering()) {
            barterBlockEntity.barteringProgress--;
        }

        if (!barterBlockEntity.isBartering()) {
            tryBarter(level, barterBlockEntity);
        }

        // Runs on every tick that gets past the early return, so an active block is updated and
        // synced each tick.
        barterBlockEntity.markUpdated();
    }

    private static void tryBarter(class_1937 level, BarterBlockEntity barterBlockEntity) {
        // Does nothing where field_9236 is set. Progress then stays at 0, and doBartering calls
        // this again on each tick.
        if (level.field_9236) return;

        if(barterBlockEntity.isInputEmpty()) {
            barterBlockEntity.resetBartering();
            return;
        }

        // The reset comes before rolling so the next cycle starts at 240 whatever the rolls do.
        barterBlockEntity.resetBartering();
        class_52 loottable = level.method_8503().method_3857().getLootTable(class_39.field_22402);

        // Each piglin takes at most one input item. The input check after each roll ends the round
        // early: with four piglins and two items, only A and B barter.
        doBarter(barterBlockEntity.piglinStackA, barterBlockEntity, loottable);
        if (barterBlockEntity.isInputEmpty()) {
            barterBlockEntity.resetBartering();
            return;
        }

        doBarter(barterBlockEntity.piglinStackB, barterBlockEntity, loottable);
        if (barterBlockEntity.isInputEmpty()) {
            barterBlockEntity.resetBartering();
            return;
        }

        doBarter(barterBlockEntity.piglinStackC, barterBlockEntity, loottable);
        if (barterBlockEntity.isInputEmpty()) {
            barterBlockEntity.resetBartering();
            return;
        }

        doBarter(barterBlockEntity.piglinStackD, barterBlockEntity, loottable);
        if (barterBlockEntity.isInputEmpty()) {
            barterBlockEntity.resetBartering();
            return;
        }
    }

    private static void doBarter(class_1799 stack, BarterBlockEntity barterBlockEntity, class_52 loottable) {
        if (stack.method_7960()) return;
        // The entity used as loot context comes from CachedPiglins, keyed by the stack, not from
        // the piglinA–D fields.
        class_4836 piglin = CachedPiglins.getCached(stack, barterBlockEntity.field_11863);

        // does not have a piglin in it, this shouldn't be possible but abort if it happens
        if (piglin == null) return;

        // Rolls the table with the piglin under field_1226 and context field_22403; the cast
        // requires the level to be a class_3218. One input is taken only when some rolled stack
        // was placed. The removal goes through method_5434, so emptying the input also resets the
        // countdown.
        if(tryAddLootFromPool(loottable.method_51878((new class_8567.class_8568((class_3218)barterBlockEntity.field_11863)).method_51874(class_181.field_1226, piglin).method_51875(class_173.field_22403)), barterBlockEntity)) {
            barterBlockEntity.method_5434(0, 1);
        }
    }

    private static boolean tryAddLootFromPool(List<class_1799> list, BarterBlockEntity barterBlockEntity) {
        // An empty roll counts as failure, so no input is taken.
        if(list.isEmpty()) return false;

        int failedStacks = 0;
        for (class_1799 stack: list) {
            if (!barterBlockEntity.tryAddOutput(stack)) {
                failedStacks++;
            }
        }

        // Success means at least one stack was placed, and rolled stacks that found no room are
        // not kept. Example: for rolls [a, b] where only a fits, this returns true, one input is
        // used, and b is dropped from the result.
        if (failedStacks == list.size()) {
            return false;
        }
        return true;
    }

    /**
     * Scans outputs 1–4 in order and uses the first slot that is either empty or holds a mergeable
     * stack below its cap. On a merge, the incoming stack object replaces the slot's stack, with
     * the summed count capped at method_7914. For example, 60 + 10 with a cap of 64 stores 64, and
     * the other 6 are not kept.
     */
    public boolean tryAddOutput(class_1799 stackToAdd) {
        for (int i = 1; i < items.size(); i++) {
            class_1799 itemStack = items.get(i);
            if (itemStack.method_7960()) {
                // Stores the given object itself, not a copy, so later changes to it show in the
                // slot.
                items.set(i, stackToAdd);
                return true;
            }

            if (canMerge(itemStack, stackToAdd)) {
                if (itemStack.method_7947() >= itemStack.method_7914()) {
                    continue;
                }

                int count = Math.min(itemStack.method_7947() + stackToAdd.method_7947(), itemStack.method_7914());
                stackToAdd.method_7939(count);
                items.set(i, stackToAdd);
                return true;
            }
        }

        return false;
    }

    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    public boolean isInputEmpty() {
        return items.get(0).method_7960();
    }

    public boolean isOutputFull() {
        // True only when no output slot passes method_7960, whether or not those stacks are at
        // their cap.
        return items.subList(1, items.size()).stream().noneMatch(class_1799::method_7960);
    }

    /**
     * True only when every slot passes method_7960; the loop stops at the first slot that does
     * not.
     */
    public boolean method_5442() {
        Iterator<class_1799> iterator = items.iterator();

        class_1799 itemstack;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            itemstack = iterator.next();
        } while(itemstack.method_7960());

        return false;
    }

    public int[] method_5494(class_2350 direction) {
        return direction == class_2350.field_11036 ? SLOTS_FOR_UP : SLOTS_FOR_DOWN;
    }

    public boolean method_5492(int slot, class_1799 itemStack, @Nullable class_2350 direction) {
        // Only slot 0 accepts insertion, and only for item field_8695; the direction is not
        // considered.
        return slot == 0 && itemStack.method_31574(class_1802.field_8695);
    }

    public boolean method_5493(int slot, class_1799 itemStack, class_2350 direction) {
        // Extraction is allowed from any output slot on any side, and never from the input.
        return slot != 0;
    }

    /**
     * A merge needs the same item, equal method_7919 values and matching tags.
     */
    private boolean canMerge(class_1799 itemStack, class_1799 stackToAdd) {
        if (!itemStack.method_31574(stackToAdd.method_7909())) {
            return false;
        } else if (itemStack.method_7919() != stackToAdd.method_7919()) {
            return false;
        } else {
            return this.tagMatches(itemStack, stackToAdd);
        }
    }

    /**
     * Two stacks that both pass method_7960 match, and a passing stack never matches a failing
     * one. Otherwise, a null method_7969 on the slot's stack matches only a null on the incoming
     * stack, and a non-null one must be equal to it.
     */
    private boolean tagMatches(class_1799 itemStack, class_1799 stackToAdd) {
        if (itemStack.method_7960() && stackToAdd.method_7960()) {
            return true;
        } else if (!itemStack.method_7960() && !stackToAdd.method_7960()) {
            if (itemStack.method_7969() == null && stackToAdd.method_7969() != null) {
                return false;
            } else {
                return itemStack.method_7969() == null || itemStack.method_7969().equals(stackToAdd.method_7969());
            }
        } else {
            return false;
        }
    }

    public boolean isBartering() {
        return this.barteringProgress > 0;
    }

    public double getBarteringProgress() {
        // Scales the remaining ticks to the 0–13 range: 240 gives 13.0, 120 gives 6.5 and 0 gives
        // 0.0. The value shrinks as the barter approaches.
        return this.barteringProgress * 13 / (double) barteringTime;
    }

    public void resetBartering() {
        this.barteringProgress = this.barteringTime;
    }
    //endregion

    //region container

    public int method_5439() {
        return items.size();
    }

    public class_2371<class_1799> getItems() {
        return items;
    }

    public class_1799 method_5434(int slot, int amount) {
        // The split is delegated to class_1262. If it empties the input, the countdown restarts,
        // so a later item waits the full 240 ticks.
        class_1799 itemStack = class_1262.method_5430(this.items, slot, amount);
        if (slot == 0 && items.get(0).method_7960()) {
            resetBartering();
            markUpdated();
        }
        return itemStack;
    }

    public class_1799 method_5441(int slot) {
        // Same rule as method_5434: clearing the input restarts the countdown.
        class_1799 itemStack = class_1262.method_5428(this.items, slot);
        if (slot == 0 && items.get(0).method_7960()) {
            resetBartering();
            markUpdated();
        }
        return itemStack;
    }

    public void method_5447(int slot, class_1799 itemStack) {
        // The countdown restarts when the input goes from empty to filled or is cleared. Swapping
        // one non-empty input for another keeps the current progress.
        if (slot == 0 && (items.get(0).method_7960() || itemStack.method_7960())) {
            resetBartering();
            markUpdated();
        }

        this.items.set(slot, itemStack);
        // The clamp runs after storing, on the same object now held in the slot, so the slot ends
        // up holding at most method_5444 items.
        if (itemStack.method_7947() > this.method_5444()) {
            itemStack.method_7939(this.method_5444());
        }
    }

    public boolean method_5443(class_1657 player) {
        // Refuses once the level holds a different block entity at this position. Otherwise
        // method_5649 to the block centre must be at most 64.0.
        if (field_11863.method_8321(field_11867) != this) {
            return false;
        } else {
            return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5) <= 64.0;
        }
    }

    public void method_5448() {
        this.items.clear();
    }
    //endregion

    //region piglin data logic
    public boolean hasMaxPiglins() {
        return piglinCount == 4;
    }

    public boolean hasNoPiglins() {
        return piglinCount == 0;
    }

    /**
     * Compares only against positions in use, and a position whose entity field is null never
     * matches. A count of 4 falls to the default branch, which addPiglin never reaches because it
     * checks hasMaxPiglins first.
     */
    private boolean foundPiglin(UUID uuid) {
        return switch (piglinCount) {
            case 0 -> false;
            case 1 -> piglinA != null && piglinA.method_5667().equals(uuid);
            case 2 -> piglinA != null && piglinA.method_5667().equals(uuid) || piglinB != null && piglinB.method_5667().equals(uuid);
            case 3 -> piglinA != null && piglinA.method_5667().equals(uuid) || piglinB != null && piglinB.method_5667().equals(uuid) || piglinC != null && piglinC.method_5667().equals(uuid);
            default -> false;//can't happen
        };
    }

    /**
     * Indices are 1-based: 1 to 4 map to A to D, and any other index returns null. A null field is
     * refilled from the cache, so repeated calls keep retrying until the cache has the entity.
     */
    @Environment(EnvType.CLIENT)
    public class_4836 getPiglinRenderer(int piglinIndex) {
        if (piglinIndex == 1) {
            if (piglinA != null) {
                return piglinA;
            }
            piglinA = getRendererFromStack(piglinStackA);
            return piglinA;
        } else if (piglinIndex == 2) {
            if (piglinB != null) {
                return piglinB;
            }
            piglinB = getRendererFromStack(piglinStackB);
            return piglinB;
        } else if (piglinIndex == 3) {
            if (piglinC != null) {
                return piglinC;
            }
            piglinC = getRendererFromStack(piglinStackC);
            return piglinC;
        } else if (piglinIndex == 4) {
            if (piglinD != null) {
                return piglinD;
            }
            piglinD = getRendererFromStack(piglinStackD);
            return piglinD;
        }
        return null;
    }

    @Environment(EnvType.CLIENT)
    private class_4836 getRendererFromStack(class_1799 stack) {
        if (field_11863 == null) return null;
        class_4836 piglin = CachedPiglins.getCached(stack, field_11863);
        // On a cache miss, asks for an update for the UUID stored under "EntityTag"/"UUID" in the
        // stack, if there is one, and returns null for now. The field stays null, so the next call
        // tries again.
        if (piglin == null) {
            class_2487 tag = stack.method_7911("EntityTag");
            if (tag.method_25928("UUID")) {
                ClientUpdatePacket.requestUpdate(tag.method_25926("UUID"));
            }
            return null;
        }
        return piglin;
    }
    //endregion

    //region save to disk/network
    @Override
    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);
       if(compoundTag == null) return;

        // Rebuilt at the current size from method_5439, which is 5, so slots missing from "Items"
        // come back empty instead of keeping their old contents.
        this.items = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        if (compoundTag.method_10545("Items")) {
            class_1262.method_5429(compoundTag, this.items);
        }

        // Without this key, the previous progress value is kept.
        if (compoundTag.method_10545("bartering")) {
            barteringProgress = compoundTag.method_10550("bartering");
        }

        //reset piglins
        piglinCount = 0;
        // Clearing first matters because a save with no piglins writes none of the piglin keys,
        // and stale positions would otherwise survive the load.
        piglinStackA = class_1799.field_8037;
        piglinStackB = class_1799.field_8037;
        piglinStackC = class_1799.field_8037;
        piglinStackD = class_1799.field_8037;
        piglinA = null;
        piglinB = null;
        piglinC = null;
        piglinD = null;


        //check if we have the new format or not
        if (compoundTag.method_10545("barter_version") && compoundTag.method_10550("barter_version") == VERSION) {
            if (compoundTag.method_10545(piglinKeyA)) {
                piglinStackA = class_1799.method_7915(compoundTag.method_10562(piglinKeyA));
                // Taken from the cache and possibly null; getPiglinRenderer fills it later.
                piglinA = CachedPiglins.getCached(piglinStackA, field_11863);

                if (!piglinStackA.method_7960()) {
                    piglinCount = Math.min(piglinCount + 1, 4);
                }
            }

            if (compoundTag.method_10545(piglinKeyB)) {
                piglinStackB = class_1799.method_7915(compoundTag.method_10562(piglinKeyB));
                piglinB = CachedPiglins.getCached(piglinStackB, field_11863);

                if (!piglinStackB.method_7960()) {
                    piglinCount = Math.min(piglinCount + 1, 4);
                }
            }

            if (compoundTag.method_10545(piglinKeyC)) {
                piglinStackC = class_1799.method_7915(compoundTag.method_10562(piglinKeyC));
                piglinC = CachedPiglins.getCached(piglinStackC, field_11863);

                if (!piglinStackC.method_7960()) {
                    piglinCount = Math.min(piglinCount + 1, 4);
                }
            }

            if (compoundTag.method_10545(piglinKeyD)) {
                piglinStackD = class_1799.method_7915(compoundTag.method_10562(piglinKeyD));
                piglinD = CachedPiglins.getCached(piglinStackD, field_11863);

                if (!piglinStackD.method_7960()) {
                    piglinCount = Math.min(piglinCount + 1, 4);
                }
            }
        } else if (compoundTag.method_10545("piglins")) {
            // The older format is a list of compound tags (type 10). Index i maps to positions
            // A–D, entries that are not compounds are skipped, and entries past the fourth are
            // ignored.
            class_2499 listTag = compoundTag.method_10554("piglins", 10);
            int listTagSize = listTag.size();

            for (int i = 0; i < listTagSize; i++) {
                class_2520 entry = listTag.method_10534(i);
                if (entry instanceof class_2487 tag) {
                    if (i == 0) {
                        piglinStackA = class_1799.method_7915(tag);
                        piglinA = CachedPiglins.getCached(piglinStackA, field_11863);

                        if (!piglinStackA.method_7960()) {
                            piglinCount = Math.min(piglinCount + 1, 4);
                        }
                    } else if (i == 1) {
                        piglinStackB = class_1799.method_7915(tag);
                        piglinB = CachedPiglins.getCached(piglinStackB, field_11863);

                        if (!piglinStackB.method_7960()) {
                            piglinCount = Math.min(piglinCount + 1, 4);
                        }
                    } else if (i == 2) {
                        piglinStackC = class_1799.method_7915(tag);
                        piglinC = CachedPiglins.getCached(piglinStackC, field_11863);

                        if (!piglinStackC.method_7960()) {
                            piglinCount = Math.min(piglinCount + 1, 4);
                        }
                    } else if (i == 3) {
                        piglinStackD = class_1799.method_7915(tag);
                        piglinD = CachedPiglins.getCached(piglinStackD, field_11863);

                        if (!piglinStackD.method_7960()) {
                            piglinCount = Math.min(piglinCount + 1, 4);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void method_11007(class_2487 compoundTag) {
        super.method_11007(compoundTag);
        class_1262.method_5426(compoundTag, this.items);
        // With an empty input, the full 240 is written instead of the current value, so a load or
        // sync sees a fresh countdown.
        if (items.get(0).method_7960()) {
            compoundTag.method_10569("bartering", barteringTime);
        } else {
            compoundTag.method_10569("bartering", barteringProgress);
        }

        // With no piglins, neither the piglin keys nor "barter_version" are written, and a later
        // load finds no piglin data in either format.
        if (hasNoPiglins()) return;

        if(!piglinStackA.method_7960()) compoundTag.method_10566(piglinKeyA, piglinStackA.method_7953(new class_2487()));
        if(!piglinStackB.method_7960()) compoundTag.method_10566(piglinKeyB, piglinStackB.method_7953(new class_2487()));
        if(!piglinStackC.method_7960()) compoundTag.method_10566(piglinKeyC, piglinStackC.method_7953(new class_2487()));
        if(!piglinStackD.method_7960()) compoundTag.method_10566(piglinKeyD, piglinStackD.method_7953(new class_2487()));
        compoundTag.method_10569("barter_version", VERSION);
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    public class_2487 method_16887() {
        class_2487 tag = new class_2487();
        // The update tag is built by the same writer as the save, so it carries items, progress
        // and piglin stacks.
        method_11007(tag);
        return tag;
    }
    //endregion

    //region important
    private void markUpdated() {
        // Calls method_5431, then method_8413 with the current state passed as both old and new
        // and with flags 3. Where field_9236 is not set, it also hands the data to Architectury's
        // syncData.
        method_5431();
        this.method_10997().method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        assert this.field_11863 != null;
        if (this.field_11863.field_9236) return;
        //send to client
        BlockEntityHooks.syncData(this);

        this.field_11863.method_16107().method_15407();
    }
    //endregion

    @Override
    public void saveExtraData(class_2540 buf) {
        // Only the block position is written into the extra data that Architectury sends when this
        // menu opens.
        buf.method_10807(method_11016());
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.pickablepiglins.piglin_barter");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        // BarterContainer is given the level and position, plus the player and that player's
        // method_31548 inventory, rather than this block entity itself.
        return new BarterContainer(id, field_11863, field_11867, player.method_31548(), player);
    }
}
