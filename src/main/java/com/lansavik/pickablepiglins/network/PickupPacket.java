/*
 * Carries the piglin's UUID and the client's distance to it. On the server, the queued task looks
 * up that entity in the sender's level and, only if it is a piglin, passes it to Helper.Pickup
 * together with the sender.
 */
package com.lansavik.pickablepiglins.network;

import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.utils.Helper;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4836;

/**
 * Client to server: the player pressed the pickup key while looking at this piglin.
 */
public class PickupPacket {
    private static final class_2960 ID = new class_2960(PickablePiglins.MOD_ID, "pickup");

    public static void sendToServer(UUID piglinUUID, float distance) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(piglinUUID);
        buf.writeFloat(distance);
        NetworkManager.sendToServer(ID, buf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.Side.C2S, ID, (buf, context) -> {
                UUID piglinUUID = buf.method_10790();
                // The distance is what the client saw; Helper measures it again on the server.
                buf.readFloat();
                context.queue(() -> {
                    class_3222 player = (class_3222) context.getPlayer();
                    // If the UUID is unknown in that level or names a non-piglin entity, the
                    // request ends with nothing done.
                    if (((class_3218) player.method_37908()).method_14190(piglinUUID) instanceof class_4836 piglin) {
                        Helper.Pickup(piglin, player);
                    }
                });
            });
        }
    }
}
