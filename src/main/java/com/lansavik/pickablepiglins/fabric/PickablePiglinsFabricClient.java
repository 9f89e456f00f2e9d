/*
 * Fabric's client entry point: it runs PickablePiglinsClient.init first and then registers that
 * class's renderers.
 */
package com.lansavik.pickablepiglins.fabric;

import com.lansavik.pickablepiglins.PickablePiglinsClient;

import net.fabricmc.api.ClientModInitializer;

public class PickablePiglinsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        PickablePiglinsClient.init();
        PickablePiglinsClient.registerRenderers();
    }
}
