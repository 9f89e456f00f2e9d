// The example session: one player plays each job of the mod once in the stand-in game, and what happens is printed.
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
    static class_3222 player;
    static class_310 client;

    public static void main(String[] args) {
        start(Path.of(System.getProperty("fabric.gameDir", "."), "world-" + System.currentTimeMillis()));
        say("1 start: " + class_7923.field_41178.method_10221(PPRegistry.PIGLIN_ITEM.get()) + ", " + class_7923.field_41175.method_10221(PPRegistry.BARTER.get()) + ", block item in " + class_7923.field_41178.method_10223(PPRegistry.BARTER.getId()).tab.method_29177());
        say("2 config: gold required " + PickablePiglins.CONFIG.GoldRequired + ", only adults " + PickablePiglins.CONFIG.OnlyAdults + ", cost " + PickablePiglins.CONFIG.PickupCostMultiplier + " level(s), claim protection " + PickablePiglins.CONFIG.UseOPACClaimProtection);
        class_3218 level = server.method_30002();
        player.field_7520 = 10;
        say("4 refused without gold: levels stay " + player.field_7520);
        pressG(piglin(1, "Bob"));
        player.method_31548().field_7548.set(0, new class_1799(class_1802.field_8862));
        class_4836 baby = piglin(1, null);
        baby.method_7217(true);
        say("4 refused, a baby:");
        pressG(baby);
        say("19 refused in a chunk another player claimed:");
        OpenPACServerAPI.get(server).getServerClaimsManager().claim(level.method_27983().method_29177(), java.util.UUID.randomUUID(), 0, 0);
        class_4836 bob = piglin(1, "Bob");
        pressG(bob);
        OpenPACServerAPI.get(server).getServerClaimsManager().claim(level.method_27983().method_29177(), player.method_5667(), 0, 0);
        say("3 pick up in the player's own claim:");
        pressG(bob);
        class_1799 item = player.method_31548().method_5438(0);
        say("3 the player holds " + item + ", levels " + player.field_7520 + ", Bob still in the world: " + (level.method_14190(bob.method_5667()) != null));
        say("16 tooltip: " + item.method_7950(player, class_1836.field_8934));
        say("17 the client draws its hotbar:");
        client.field_1724.method_31548().field_7547.set(0, item.method_7972());
        client.method_1523(true);
        class_2338 stone = new class_2338(0, 63, 0);
        level.method_8652(stone, class_2246.field_10340.method_9564(), 3);
        say("5 release Bob on top of the stone:");
        use(stone, class_2350.field_11036);
        say("5 Bob is back at " + level.method_14190(bob.method_5667()).method_19538() + ", hand holds " + player.method_5998(class_1268.field_5808));
        class_2338 barter = new class_2338(2, 64, 0);
        level.method_8652(barter, PPRegistry.BARTER.get().method_9564(), 3);
        BarterBlockEntity be = (BarterBlockEntity) level.method_8321(barter);
        for (int i = 0; i < 5; i++) {
            pressG(piglin(1, "Piglin " + i));
            use(barter, class_2350.field_11036);
        }
        say("6 the barter block holds " + be.getPiglinCount() + " piglins; the fifth item stays: " + player.method_5998(class_1268.field_5808));
        say("8 open the barter block and shift-click gold from the inventory:");
        player.method_31548().field_7545 = 1;
        use(barter, class_2350.field_11036);
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8695, 10));
        player.field_7512.method_7601(player, 5);
        say("8 the server menu is " + player.field_7512.getClass().getSimpleName() + ", the client shows " + client.field_1755.getClass().getSimpleName() + "; slot 0 holds " + be.method_5438(0));
        for (int i = 0; i < 240; i++) server.tick();
        say("7 after 240 ticks: input " + be.method_5438(0) + ", outputs " + be.getItems().subList(1, 5));
        say("8 and 18: the client draws the block, the hotbar and the screen:");
        client.method_1523(true);
        say("9 sneak with an empty hand to take back the last piglin:");
        player.method_5660(true);
        use(barter, class_2350.field_11036);
        player.method_5660(false);
        say("9 the block holds " + be.getPiglinCount() + ", the player got " + player.method_31548().method_5438(1));
        say("10 and 11: save the world and load it again");
        server.save();
        start(server.method_27050(new class_5218(".")));
        level = server.method_30002();
        be = (BarterBlockEntity) level.method_8321(barter);
        say("10 the barter block came back with " + be.getPiglinCount() + " piglins, input " + be.method_5438(0) + ", outputs " + be.getItems().subList(1, 5) + "; the client's copy holds " + ((BarterBlockEntity) client.field_1687.method_8321(barter)).getPiglinCount());
        say("9 break the block:");
        level.method_22352(barter, true);
        say("9 dropped " + level.entities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).toList());
        class_1542 drop = (class_1542) level.entities().stream().filter(e -> e instanceof class_1542).findFirst().orElseThrow();
        say("15 destroy the dropped " + drop.method_6983() + "; 16 its tooltip then: ");
        drop.method_5768();
        say("   " + drop.method_6983().method_7950(player, class_1836.field_8934));
        say("16 an empty piglin item: " + new class_1799(PPRegistry.PIGLIN_ITEM.get()).method_7950(player, class_1836.field_8934));
        class_1799 old = new class_1799(PPRegistry.PIGLIN_ITEM.get());
        old.method_7911("EntityTag").method_10582("CustomName", "Old Timer");
        player.method_31548().method_5447(player.method_31548().field_7545, old);
        say("13 release an item from before VERSION 1, on the server thread:");
        server.submit(() -> use(stone, class_2350.field_11036));
        say("13 in the world: " + level.entities().stream().filter(e -> e instanceof class_4836).toList());
        say("14 creative: pick up three piglins, then clear a slot, delete a carried item, quick-move one away");
        player.field_13974.creative = true;
        player.method_31548().field_7548.set(0, new class_1799(class_1802.field_8862));
        for (int i = 0; i < 3; i++) pressG(piglin(1, "Creative " + i));
        java.util.List<java.util.UUID> ids = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) ids.add(player.method_31548().method_5438(i).method_7911("EntityTag").method_25926("UUID"));
        player.field_13987.method_12070(new class_2873(0, class_1799.field_8037));
        class_481.class_483 picker = new class_481.class_483(client.field_1724);
        for (int i = 1; i < 3; i++) client.field_1724.method_31548().method_5447(i, player.method_31548().method_5438(i).method_7972());
        picker.method_34254(client.field_1724.method_31548().method_5438(1));
        picker.method_34254(class_1799.field_8037);
        picker.method_7601(client.field_1724, 2);
        say("14 still cached: " + ids.stream().map(CachedPiglins::hasPiglin).toList());
        say("12 the client asks the server for a piglin:");
        CachedPiglins.cache(bob);
        ClientUpdatePacket.requestUpdate(bob.method_5667());
        say("12 the client's copy lives in the client's world: " + CachedPiglins.getRender(bob.method_5667()).method_37908().field_9236);
        CachedPiglins.uncache(bob.method_5667(), level);
        say("12 after the server's removal the client has it: " + CachedPiglins.hasPiglin(bob.method_5667()));
    }

    static void start(Path world) {
        server = new MinecraftServer(world);
        player = server.addPlayer();
        player.method_5814(0, 64, 0);
        client = new class_310(server, player);
    }

    static class_4836 piglin(double distance, String name) {
        class_4836 piglin = class_1299.field_22281.method_5883(server.method_30002());
        piglin.method_5814(distance, 64, 0);
        if (name != null) piglin.method_5665(class_2561.method_43470(name));
        server.method_30002().method_8649(piglin);
        return piglin;
    }

    static void pressG(class_4836 piglin) {
        client.field_1692 = piglin;
        client.field_1774.method_1466(0, 71, 34, 1, 0);
    }

    static void use(class_2338 pos, class_2350 side) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        say("  use " + stack + " on " + server.method_30002().method_8320(pos).method_26204().getClass().getSimpleName() + ": " + player.field_13974.method_14262(player, server.method_30002(), stack, class_1268.field_5808, new class_3965(class_243.method_24953(pos), side, pos, false)));
    }

    static void say(String line) {
        System.out.println("[example] " + line);
    }
}
