/*
 * Declares the mod's deferred registers and the piglin item, barter block, block entity and menu
 * entries queued on them, all in the PickablePiglins.MOD_ID namespace. The static field
 * initializers only queue suppliers, and nothing is built until register() submits the registers.
 * It does so in this order: blocks, then one block item per block, then block entities, items and
 * menus.
 */
package com.lansavik.pickablepiglins;

import com.lansavik.pickablepiglins.blocks.BarterBlock;
import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;
import com.lansavik.pickablepiglins.containers.BarterContainer;
import com.lansavik.pickablepiglins.items.PiglinItem;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

/**
 * Registry for custom blocks, items, block entities and menus
 *
 * @see #register()
 */

public class PPRegistry {
    /**
     * These four registers must stay above the entry fields. Static initializers run in textual
     * order, so createItem and the other helpers would otherwise call register on a null field.
     */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickablePiglins.MOD_ID, class_7924.field_41197);
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(PickablePiglins.MOD_ID, class_7924.field_41254);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(PickablePiglins.MOD_ID, class_7924.field_41255);
    public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(PickablePiglins.MOD_ID, class_7924.field_41207);

    public static final RegistrySupplier<class_1792> PIGLIN_ITEM = createItem("piglin", () -> new PiglinItem(new class_1792.class_1793().method_7889(1)));
    /**
     * The settings chain gives method_9631 a function that returns 0 for every block state.
     */
    public static final RegistrySupplier<class_2248> BARTER = createBlock("piglin_barter", () -> new BarterBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16009).method_29292().method_9629(1.0F, 1200.0F).method_9631(state -> 0).method_22488()));

    //block entities
    public static final RegistrySupplier<class_2591<BarterBlockEntity>> BARTER_BLOCKENTITY = createBlockEntity("piglin_barter", () -> class_2591.class_2592.method_20528(BarterBlockEntity::new, BARTER.get()).method_11034(null));

    //menu
    public static final RegistrySupplier<class_3917<BarterContainer>> BARTER_MENU = createMenu("piglin_barter", () -> MenuRegistry.ofExtended((id, inventory, extraData) -> new BarterContainer(id, inventory.field_7546.method_37908(), extraData.method_10811(), inventory, inventory.field_7546)));

    /**
     * Called from PickablePiglins.init. BLOCKS is submitted first because the block-entity
     * supplier calls BARTER.get() and each block-item supplier calls block.get(), and both need
     * the block entry to exist.
     */
    public static void register() {
        //registers the blocks
        BLOCKS.register();

        // Each block queued on BLOCKS gets a class_1747 item under the same id, with its tab set
        // through arch$tab. The item goes straight to the item registrar rather than being queued
        // on ITEMS.
        BLOCKS.forEach(block ->
                ITEMS.getRegistrar().register(block.getId(), () -> new class_1747(block.get(), new class_1792.class_1793().arch$tab(class_7706.field_40197)))
        );
        //registers block entities
        BLOCK_ENTITIES.register();
        //registers items
        ITEMS.register();
        //registers menus
        MENUS.register();
    }

    /**
     * Queues the supplier under id in the mod namespace and returns a RegistrySupplier whose get()
     * is only usable once ITEMS has been submitted. createBlock, createBlockEntity and createMenu
     * do the same for their own registers.
     */
    private static RegistrySupplier<class_1792> createItem(String id, Supplier<class_1792> itemSupplier) {
        return ITEMS.register(id, itemSupplier);
    }

    private static RegistrySupplier<class_2248> createBlock(String id, Supplier<class_2248> blockSupplier) {
        return BLOCKS.register(id, blockSupplier);
    }

    private static <T extends class_2591<?>> RegistrySupplier<T> createBlockEntity(String id, Supplier<T> blockEntitySupplier) {
        return BLOCK_ENTITIES.register(id, blockEntitySupplier);
    }

    private static <T extends class_3917<?>> RegistrySupplier<T> createMenu(String id,  Supplier<T> menuSupplier){
        return MENUS.register(id, menuSupplier);
    }
}
