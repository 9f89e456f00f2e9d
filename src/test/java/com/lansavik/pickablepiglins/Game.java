/*
 * Each Game starts its own server on a new world folder, adds one player at (0, 64, 0) with ten
 * levels and the field_8862 item in slot 0 of field_7548, and builds the client on that server and
 * player. The helpers spawn piglins at (1, 64, 0), press the pickup key at a target through the
 * client, use a hand on a block's field_11036 face, and place blocks at y 63, the layer under the
 * player.
 */
package com.lansavik.pickablepiglins;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** A fresh game: a server, a player in gold with ten levels, and the local client. */
class Game {
    final MinecraftServer server;
    final class_3218 level;
    final class_3222 player;
    final class_310 client;

    Game() {
        // nanoTime keeps folder names apart between games built in one run. fabric.gameDir must be
        // set, because Path.of throws on a null first part.
        this(Path.of(System.getProperty("fabric.gameDir"), "world-" + System.nanoTime()));
    }

    Game(Path world) {
        server = new MinecraftServer(world);
        level = server.method_30002();
        player = server.addPlayer();
        player.method_5814(0, 64, 0);
        player.field_7520 = 10;
        // The player gets the same item the example session hands out before its successful
        // pickups.
        player.method_31548().field_7548.set(0, new class_1799(class_1802.field_8862));
        client = new class_310(server, player);
    }

    class_4836 piglin() {
        class_4836 piglin = class_1299.field_22281.method_5883(level);
        piglin.method_5814(1, 64, 0);
        level.method_8649(piglin);
        return piglin;
    }

    void pressG(class_1297 target) {
        // The client uses field_1692 as the entity under the crosshair, so the target is set
        // before the key event reaches the keyboard handler.
        client.field_1692 = target;
        client.field_1774.method_1466(0, 71, 0, 1, 0);
    }

    /** Picks up a new piglin named as given; the item lands in the first free slot. */
    class_1799 pickUp(String name) {
        class_4836 piglin = piglin();
        piglin.method_5665(class_2561.method_43470(name));
        pressG(piglin);
        // Searches the main inventory by custom name; orElseThrow fails the caller when no pickup
        // happened.
        return player.method_31548().field_7547.stream().filter(s -> s.method_7938() && s.method_7964().getString().equals(name)).findFirst().orElseThrow();
    }

    class_1269 use(class_2338 pos) {
        return use(pos, class_1268.field_5808);
    }

    class_1269 use(class_2338 pos, class_1268 hand) {
        // The hit names face field_11036 of pos with no exact location, so every use in the tests
        // clicks the same face.
        return player.field_13974.method_14262(player, level, player.method_5998(hand), hand, new class_3965(null, class_2350.field_11036, pos, false));
    }

    class_2338 place(class_2248 block, int x) {
        // y 63 is one below the player's feet at y 64.
        class_2338 pos = new class_2338(x, 63, 0);
        level.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    /**
     * Reads the piglin UUID stored in the item's EntityTag.
     */
    static UUID uuid(class_1799 item) {
        return item.method_7911("EntityTag").method_25926("UUID");
    }

    String lastMessage() {
        // Throws when the player has received no message yet.
        return player.messages.get(player.messages.size() - 1).getString();
    }
}
