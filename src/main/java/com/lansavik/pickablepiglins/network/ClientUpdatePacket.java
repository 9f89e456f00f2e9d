/*
 * REQUEST carries only a piglin UUID from client to server, where CachedPiglins.sendCachedPiglin
 * answers that player. UPDATE carries the UUID plus a compound tag that may be null, and the
 * client passes both to CachedPiglins.receiveCachedPiglin along with its current level. Server and
 * Client each register one receiver. Both receivers read the buffer at once and queue the cache
 * work onto the game thread instead of running it on the network thread.
 */
package com.lansavik.pickablepiglins.network;

import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the client's piglin cache in step with the server's: a client asks for a piglin it lacks,
 * the server answers with its data, or with no data when the piglin was removed.
 */
public class ClientUpdatePacket {
    private static final class_2960 REQUEST = new class_2960(PickablePiglins.MOD_ID, "request_piglin");
    private static final class_2960 UPDATE = new class_2960(PickablePiglins.MOD_ID, "update_piglin");

    /**
     * Writes just the UUID, which the server's receiver reads back in the same order.
     */
    public static void requestUpdate(UUID piglinUUID) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(piglinUUID);
        NetworkManager.sendToServer(REQUEST, buf);
    }

    /**
     * A null tag is still written and reads back as null on the client, which is how a removed
     * piglin is told apart from one with data.
     */
    public static void sendToPlayer(UUID piglinUUID, @Nullable class_2487 piglinTag, class_3222 player) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(piglinUUID);
        buf.method_10794(piglinTag);
        NetworkManager.sendToPlayer(player, UPDATE, buf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.Side.C2S, REQUEST, (buf, context) -> {
                UUID piglinUUID = buf.method_10790();
                // Only the UUID read above is captured; the cast assumes the sender is a server
                // player.
                context.queue(() -> CachedPiglins.sendCachedPiglin((class_3222) context.getPlayer(), piglinUUID));
            });
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Client {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.Side.S2C, UPDATE, (buf, context) -> {
                UUID piglinUUID = buf.method_10790();
                class_2487 piglinTag = buf.method_10798();
                // The client level is looked up when the queued task runs, not when the packet
                // arrives.
                context.queue(() -> CachedPiglins.receiveCachedPiglin(piglinUUID, piglinTag, class_310.method_1551().field_1687));
            });
        }
    }
}
