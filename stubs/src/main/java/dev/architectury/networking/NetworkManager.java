// Stand-in for Architectury API's network manager, over a loopback.
package dev.architectury.networking;

import java.util.*;
import net.minecraft.*;

public final class NetworkManager {
    public static final Map<Side, Map<class_2960, NetworkReceiver>> RECEIVERS = new EnumMap<>(Side.class);

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.computeIfAbsent(side, s -> new HashMap<>()).put(id, receiver); }
    public static void sendToServer(class_2960 id, class_2540 buf) { class_310 client = class_310.method_1551(); client.server.submit(() -> receive(Side.C2S, id, buf, client.serverPlayer)); }
    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) { class_310 client = class_310.method_1551(); if (client != null && client.serverPlayer == player) receive(Side.S2C, id, buf, client.field_1724); }

    private static void receive(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        RECEIVERS.get(side).get(id).receive(buf, new PacketContext() {
            public class_1657 getPlayer() { return player; }
            // Runs the task at once on the calling thread; Architectury queues it onto the game's
            // main thread.
            public void queue(Runnable task) { task.run(); }
        });
    }

    public enum Side { S2C, C2S }

    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();
        void queue(Runnable task);
    }
}
