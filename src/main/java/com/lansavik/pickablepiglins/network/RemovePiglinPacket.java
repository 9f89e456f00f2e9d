/*
 * The client sends the UUID of the piglin held by a deleted item, and the server removes that
 * piglin from CachedPiglins on the game thread, using the sender's level.
 */
package com.lansavik.pickablepiglins.network;

import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Client to server: a creative player deleted the piglin item holding this UUID.
 */
public class RemovePiglinPacket {
    private static final class_2960 ID = new class_2960(PickablePiglins.MOD_ID, "remove_piglin");

    public static void sendToServer(UUID piglinUUID) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(piglinUUID);
        NetworkManager.sendToServer(ID, buf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.Side.C2S, ID, (buf, context) -> {
                UUID piglinUUID = buf.method_10790();
                // The sender's level is passed so the cache removal acts on the world that player
                // is in.
                context.queue(() -> CachedPiglins.uncache(piglinUUID, context.getPlayer().method_37908()));
            });
        }
    }
}
