/*
 * Fabric's common entry point; it hands all setup to PickablePiglins.init.
 */
package com.lansavik.pickablepiglins.fabric;

import com.lansavik.pickablepiglins.PickablePiglins;

import net.fabricmc.api.ModInitializer;

public class PickablePiglinsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        PickablePiglins.init();
    }
}
