package com.lansavik.pickablepiglins.network;

import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.GameInstance;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/**
 * Converts a piglin item from before VERSION 1. On the server thread the stack's own tag is
 * converted; a client sends the tag to the server, which converts it, caches the piglin and sends
 * it to the players.
 */
public class ConvertPacket {
    private static final class_2960 ID = new class_2960(PickablePiglins.MOD_ID, "convert");

    public static void requestConvert(class_1799 stack) {
        // This gets or creates the stack's EntityTag, so a conversion changes the stack itself.
        class_2487 nbt = stack.method_7911("EntityTag");
        MinecraftServer server = GameInstance.getServer();
        // When already on the server thread, the tag converts directly. Otherwise it is sent to
        // the server.
        if (server != null && server.method_18854()) {
            CachedPiglins.updateOld(nbt);
            return;
        }
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10794(nbt);
        NetworkManager.sendToServer(ID, buf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.Side.C2S, ID, (buf, context) -> {
                class_2487 nbt = buf.method_10798();
                // The conversion touches the server cache, so it waits for the server thread.
                context.queue(() -> CachedPiglins.updateOld(nbt));
            });
        }
    }
}
