// The example session: one player plays each job of the mod once in the stand-in game; what happens is printed.
import com.lansavik.pickablepiglins.PPRegistry;
import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.utils.CachedPiglins;
import java.nio.file.Path;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import xaero.pac.common.server.api.OpenPACServerAPI;

public class Example {
    static MinecraftServer server;
    static class_3218 level;
    static class_3222 player;
    static class_310 client;

    public static void main(String[] args) {
        // Each run gets a new world folder, so nothing carries over from an earlier run. Without
        // the property the working directory is used.
        start(Path.of(System.getProperty("fabric.gameDir", "."), "world-" + System.currentTimeMillis()));
        say("1 registered " + PPRegistry.PIGLIN_ITEM.getId() + ", " + PPRegistry.BARTER.getId() + "; 2 cost " + PickablePiglins.CONFIG.PickupCostMultiplier + "; 4 no gold, 19 another's claim, 3 own claim:");
        // The player wears no gold yet, so this first pickup is refused.
        pressG(piglin("Bob"));
        // Gold in armor slot 0 lets the later pickups pass the gold check.
        player.method_31548().field_7548.set(0, new class_1799(class_1802.field_8862));
        // Chunk 0,0 is claimed by a random owner, so picking up a piglin there is refused.
        OpenPACServerAPI.get(server).getServerClaimsManager().claim(level.method_27983().method_29177(), java.util.UUID.randomUUID(), 0, 0);
        class_4836 bob = piglin("Bob");
        pressG(bob);
        // Once the player owns the claim, the same piglin can be picked up.
        OpenPACServerAPI.get(server).getServerClaimsManager().claim(level.method_27983().method_29177(), player.method_5667(), 0, 0);
        pressG(bob);
        class_1799 item = player.method_31548().method_5438(0);
        say("3 holding " + item + ", levels " + player.field_7520 + "; 16 tooltip " + item.method_7950(player, class_1836.field_8934) + "; 17 hotbar:");
        // The client draws from its own inventory, so the item is copied there before the frame.
        client.field_1724.method_31548().method_5447(0, item.method_7972());
        client.method_1523(true);
        class_2338 stone = new class_2338(0, 63, 0), barter = new class_2338(2, 64, 0);
        // Flag 3 updates neighbors and sends the new block to clients.
        level.method_8652(stone, class_2246.field_10340.method_9564(), 3);
        use(stone);
        say("5 released " + level.method_14190(bob.method_5667()) + " at " + level.method_14190(bob.method_5667()).method_19538());
        level.method_8652(barter, PPRegistry.BARTER.get().method_9564(), 3);
        // Four piglins fit in the block. The fifth use is refused, so that item stays in slot 0.
        for (int i = 0; i < 5; i++) {
            pressG(piglin("Piglin " + i));
            use(barter);
        }
        BarterBlockEntity be = (BarterBlockEntity) level.method_8321(barter);
        say("6 the block holds " + be.getPiglinCount() + ", the fifth stays in hand; 8 open it and shift-click gold:");
        // Slot 1 holds no piglin item, so using the block opens the menu instead of storing a
        // piglin.
        player.method_31548().field_7545 = 1;
        use(barter);
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8695, 10));
        // Menu slot 5 is inventory slot 9, so the gold moves into the input slot.
        player.field_7512.method_7601(player, 5);
        // 240 ticks is one trade for each held piglin.
        for (int i = 0; i < 240; i++) server.tick();
        say("7 after 240 ticks: " + be.getItems() + "; 18 and 8 the client draws:");
        client.method_1523(true);
        // Sneaking with an empty main hand takes back the last piglin instead of opening the menu.
        player.method_5660(true);
        use(barter);
        player.method_5660(false);
        say("9 took back " + player.method_31548().method_5438(1) + "; 10 and 11 save and load the world");
        server.save();
        // Restarting on the saved folder shows what survives a reload on both sides.
        start(server.method_27050(new class_5218(".")));
        be = (BarterBlockEntity) level.method_8321(barter);
        say("10 back: " + be.getPiglinCount() + " piglins, " + be.getItems() + ", client copy " + ((BarterBlockEntity) client.field_1687.method_8321(barter)).getPiglinCount() + " piglins; 9 break it:");
        level.method_22352(barter, true);
        class_1542 drop = (class_1542) level.entities().stream().filter(e -> e instanceof class_1542).findFirst().orElseThrow();
        drop.method_5768();
        say("15 destroyed " + drop.method_6983() + ", tooltip " + drop.method_6983().method_7950(player, class_1836.field_8934));
        class_1799 old = new class_1799(PPRegistry.PIGLIN_ITEM.get());
        // The tag holds a name but no UUID.
        old.method_7911("EntityTag").method_10582("CustomName", "Old Timer");
        player.method_31548().method_5447(0, old);
        // This runs on the server thread, so ConvertPacket converts the tag in place instead of
        // sending it.
        server.submit(() -> use(stone));
        say("13 an item from before VERSION 1 released " + level.entities().stream().filter(e -> e instanceof class_4836).toList());
        player.field_13974.creative = true;
        player.method_31548().field_7548.set(0, new class_1799(class_1802.field_8862));
        for (int i = 0; i < 3; i++) pressG(piglin("Creative " + i));
        // Three creative pickups fill slots 0 to 2. Their UUIDs are kept so the cache can be
        // checked after each item goes.
        java.util.List<java.util.UUID> ids = java.util.stream.IntStream.range(0, 3).mapToObj(i -> player.method_31548().method_5438(i).method_7911("EntityTag").method_25926("UUID")).toList();
        player.field_13987.method_12070(new class_2873(0, class_1799.field_8037));
        // Through the client's creative screen, slot 1's item is deleted and slot 2's is
        // quick-moved.
        class_481.class_483 picker = new class_481.class_483(client.field_1724);
        picker.method_34254(player.method_31548().method_5438(1).method_7972());
        picker.method_34254(class_1799.field_8037);
        client.field_1724.method_31548().method_5447(2, player.method_31548().method_5438(2).method_7972());
        picker.method_7601(client.field_1724, 2);
        say("14 cleared, deleted, quick-moved: still cached " + ids.stream().map(CachedPiglins::hasPiglin).toList());
        // If the render copy's level is not a client level, the client kept the server's entity.
        CachedPiglins.cache(bob);
        ClientUpdatePacket.requestUpdate(bob.method_5667());
        boolean onServer = !CachedPiglins.getRender(bob.method_5667()).method_37908().field_9236;
        // The client cache is checked again after the server uncaches Bob.
        CachedPiglins.uncache(bob.method_5667(), level);
        say("12 the client keeps the server's copy: " + onServer + ", still has it after the server's removal: " + CachedPiglins.hasPiglin(bob.method_5667()));
    }

    static void start(Path world) {
        server = new MinecraftServer(world);
        level = server.method_30002();
        player = server.addPlayer();
        player.method_5814(0, 64, 0);
        player.field_7520 = 10;
        client = new class_310(server, player);
    }

    static class_4836 piglin(String name) {
        class_4836 piglin = class_1299.field_22281.method_5883(level);
        piglin.method_5814(1, 64, 0);
        piglin.method_5665(class_2561.method_43470(name));
        level.method_8649(piglin);
        return piglin;
    }

    static void pressG(class_4836 piglin) {
        client.field_1692 = piglin;
        client.field_1774.method_1466(0, 71, 0, 1, 0);
    }

    static void use(class_2338 pos) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        say("  use " + stack + ": " + player.field_13974.method_14262(player, level, stack, class_1268.field_5808, new class_3965(null, class_2350.field_11036, pos, false)));
    }

    static void say(String line) {
        System.out.println("[example] " + line);
    }
}
