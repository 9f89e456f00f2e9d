/*
 * Common entry point that wires the mod together. init registers content through PPRegistry, the
 * server receivers for four packet types, and two level lifecycle hooks. On each level load,
 * CachedPiglins.load gets the server plus what the server's method_27050 returns for a class_5218
 * named "data". On each level save, CachedPiglins.save gets that same value.
 */
package com.lansavik.pickablepiglins;

import com.lansavik.pickablepiglins.config.PPConfig;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.network.ConvertPacket;
import com.lansavik.pickablepiglins.network.PickupPacket;
import com.lansavik.pickablepiglins.network.RemovePiglinPacket;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import dev.architectury.event.events.common.LifecycleEvent;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_5218;

public final class PickablePiglins {

    /**
     * This is a compile-time constant, so PPRegistry's use of it is inlined. That use alone does
     * not initialize this class or register CONFIG.
     */
    public static final String MOD_ID = "pickablepiglins";
    //registers the config
    public static final PPConfig CONFIG = AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new).getConfig();

    /**
     * CONFIG is registered during class initialization, so it already exists when this method body
     * starts.
     */
    public static void init() {
        //registers blocks, items, block entities
        PPRegistry.register();
        //network
        ConvertPacket.Server.register();
        // Each call registers the server-side receiver of one packet type. ClientUpdatePacket's
        // client receiver is registered separately in PickablePiglinsClient.init.
        PickupPacket.Server.register();
        ClientUpdatePacket.Server.register();
        RemovePiglinPacket.Server.register();

        //caching logic
        //reads datafiles when a level is loaded
        LifecycleEvent.SERVER_LEVEL_LOAD.register(world -> CachedPiglins.load(
                world
                        .method_8503()
                        .method_27050(new class_5218("data")), world.method_8503())
        );
        //saves datafiles when a level is saved
        LifecycleEvent.SERVER_LEVEL_SAVE.register(world -> CachedPiglins.save(
                world
                        .method_8503()
                        .method_27050(new class_5218("data")))
        );
    }
}
