package com.lansavik.pickablepiglins;

import com.lansavik.pickablepiglins.blocks.BarterRenderer;
import com.lansavik.pickablepiglins.client.ItemRendererRegistry;
import com.lansavik.pickablepiglins.client.gui.BarterScreen;
import com.lansavik.pickablepiglins.items.PiglinItemRenderer;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.network.PickupPacket;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Client-only. Neither init() nor registerRenderers() may run on a dedicated server.
 */
@Environment(EnvType.CLIENT)
/**
 * Handler for client initializers
 * 
 * @see #init()
 * @see #registerRenderers()
 * 
 */
public class PickablePiglinsClient {

    // 71 is the G key
    private static final class_304 KEY = new class_304("key.pickablepiglins.pickup", class_3675.class_307.field_1668, 71, "category.pickablepiglins.mod");

    /**
     * Reads BARTER_MENU.get(), so common init must have registered the menu first.
     */
    public static void init() {
        KeyMappingRegistry.register(KEY);
        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            // Only a press with no screen open counts, and nothing is sent when field_1692 is null.
            // Otherwise the packet carries two values read from field_1692, the second measured
            // against field_1724.
            if (action == 1 && client.field_1755 == null && KEY.method_1417(keyCode, scanCode) && client.field_1692 != null) {
                PickupPacket.sendToServer(client.field_1692.method_5667(), client.field_1692.method_5739(client.field_1724));
            }
            // Always passes, so the key press still reaches other handlers.
            return EventResult.pass();
        });

        //screens
        MenuRegistry.registerScreenFactory(PPRegistry.BARTER_MENU.get(), (menu, inventory, title) -> new BarterScreen(menu, inventory, title));
        //network
        ClientUpdatePacket.Client.register();
    }

    /**
     * Reads PIGLIN_ITEM and BARTER_BLOCKENTITY, so both must already be registered.
     */
    public static void registerRenderers() {
        //item rendering
        ItemRendererRegistry.INSTANCE.register(PPRegistry.PIGLIN_ITEM.get(), new PiglinItemRenderer());
        //blockentity rendering
        BlockEntityRendererRegistry.register(PPRegistry.BARTER_BLOCKENTITY.get(), context -> new BarterRenderer());

    }
}
