/*
 * Checks what starting the game leaves behind, by reading the public collections the stub
 * libraries keep. The mod's item, barter block, block entity and menu must be in their registries,
 * and the network receivers, level load and save listeners, key mapping and both renderers must be
 * registered. Mixin handler methods must be present in the two target classes. The second test
 * reads the config file written at start and changes a value in it.
 */
package com.lansavik.pickablepiglins;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import com.lansavik.pickablepiglins.config.PPConfig;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startRegistersEverythingAndAppliesBothMixins() {
        // The block, its item, the block entity and the menu all share this one id.
        class_2960 id = new class_2960(PickablePiglins.MOD_ID, "piglin_barter");
        assertSame(PPRegistry.PIGLIN_ITEM.get(), class_7923.field_41178.method_10223(new class_2960(PickablePiglins.MOD_ID, "piglin")));
        assertSame(PPRegistry.BARTER.get(), class_7923.field_41175.method_10223(id));
        assertEquals(class_7706.field_40197, class_7923.field_41178.method_10223(id).tab);
        assertSame(PPRegistry.BARTER_BLOCKENTITY.get(), class_7923.field_41181.method_10223(id));
        assertSame(PPRegistry.BARTER_MENU.get(), class_7923.field_41187.method_10223(id));
        // Four receivers for packets to the server and one for packets to the client.
        assertEquals(4, NetworkManager.RECEIVERS.get(NetworkManager.Side.C2S).size());
        assertEquals(1, NetworkManager.RECEIVERS.get(NetworkManager.Side.S2C).size());
        assertEquals(1, LifecycleEvent.SERVER_LEVEL_LOAD.listeners.size());
        assertEquals(1, LifecycleEvent.SERVER_LEVEL_SAVE.listeners.size());
        assertTrue(KeyMappingRegistry.MAPPINGS.get(0).method_1417(71, 0));
        assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(PPRegistry.PIGLIN_ITEM.get()));
        assertTrue(class_5616.FACTORIES.containsKey(PPRegistry.BARTER_BLOCKENTITY.get()));
        // Mixin merges handler methods into the target under prefixed names, so the check matches
        // only the end of each declared method name.
        assertTrue(Arrays.stream(class_3244.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("handleSetCreativeModeSlot_piglins")));
        assertTrue(Arrays.stream(class_481.class_483.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("quickMoveStackImpl")));
    }

    @Test
    void configFileHoldsTheDefaultsAndAChangedValueIsReadOnTheNextStart() throws Exception {
        // The file exists only because registering the config at start wrote the defaults when it
        // was missing.
        Path file = FabricLoader.getInstance().getConfigDir().resolve("pickablepiglins.json5");
        String written = Files.readString(file);
        assertTrue(written.contains("\"OnlyAdults\": true") && written.contains("\"PickupCostMultiplier\": 1"), written);
        Files.writeString(file, written.replace("\"PickupCostMultiplier\": 1", "\"PickupCostMultiplier\": 3"));
        try {
            // Registering again reads the file afresh, so the edited multiplier of 3 must come
            // back.
            assertEquals(3, AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new).getConfig().PickupCostMultiplier);
        } finally {
            // Restoring the text in finally keeps a failed assertion from leaving 3 in the file
            // for later runs.
            Files.writeString(file, written);
        }
    }
}
