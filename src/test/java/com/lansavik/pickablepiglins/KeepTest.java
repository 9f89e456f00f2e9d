/*
 * Tests that piglins picked up as items keep their data. A barter block and the piglin cache must
 * survive a save and reload of a world folder, and a legacy piglins list in block data must still
 * be read. The client cache must fill from update packets and empty when told to. Items from
 * before version one must be converted, and creative slot changes and destroyed item entities must
 * uncache their piglins on the right side. Each test builds its own Game, while CachedPiglins is
 * reached through static calls and checked by the UUID that Game.uuid reads from an item.
 */
package com.lansavik.pickablepiglins;

import static com.lansavik.pickablepiglins.Game.uuid;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class KeepTest {
    @Test
    void aSavedWorldComesBackWithItsBarterBlockAndCachedPiglins() throws Exception {
        // The temporary folder is the world both Game instances use, so the second one reads what
        // the first one saved.
        Path world = Files.createTempDirectory("world");
        Game game = new Game(world);
        class_2338 pos = game.place(PPRegistry.BARTER.get(), 2);
        UUID held = uuid(game.pickUp("Held"));
        // Only the piglin picked up before this use is expected in the block, which is why the
        // counts checked below are 1 and not 2 even though Carried is picked up afterwards.
        game.use(pos);
        UUID carried = uuid(game.pickUp("Carried"));
        BarterBlockEntity barter = (BarterBlockEntity) game.level.method_8321(pos);
        // Slot 0 gets a stack of 7, and the reloaded block must give back the same count in slot
        // 0.
        barter.method_5447(0, new class_1799(class_1802.field_8695, 7));
        // The 100 server ticks run before the client-side block entity is read and before saving,
        // so the progress compared after the reload is whatever these ticks built.
        for (int i = 0; i < 100; i++) game.server.tick();
        assertEquals(1, ((BarterBlockEntity) game.client.field_1687.method_8321(pos)).getPiglinCount());
        game.server.save();
        // The save must create data/piglins.shift in the world folder, and the name checks at the
        // end expect both piglins to survive the reload.
        assertTrue(Files.exists(world.resolve("data/piglins.shift")));

        Game loaded = new Game(world);
        BarterBlockEntity back = (BarterBlockEntity) loaded.level.method_8321(pos);
        // The expected triple is the server-side count 1, the slot 0 count 7 and the client-side
        // count 1.
        assertEquals(List.of(1, 7, 1), List.of(back.getPiglinCount(), back.method_5438(0).method_7947(), ((BarterBlockEntity) loaded.client.field_1687.method_8321(pos)).getPiglinCount()));
        assertEquals(barter.getBarteringProgress(), back.getBarteringProgress());
        assertEquals("Held", CachedPiglins.getRender(held).method_5797().getString());
        // Carried never went into the block, yet its name must still resolve after the reload.
        assertEquals("Carried", CachedPiglins.getRender(carried).method_5797().getString());
    }

    @Test
    void theLegacyPiglinsListIsRead() {
        Game game = new Game();
        class_2499 list = new class_2499();
        list.add(new class_1799(PPRegistry.PIGLIN_ITEM.get()).method_7953(new class_2487()));
        list.add(game.pickUp("Old").method_7953(new class_2487()));
        class_2487 tag = new class_2487();
        tag.method_10566("piglins", list);
        BarterBlockEntity barter = (BarterBlockEntity) game.level.method_8321(game.place(PPRegistry.BARTER.get(), 2));
        // The tag holds only the legacy piglins key, and both entries must become piglins,
        // including the first one, which carries no entity data.
        barter.method_11014(tag);
        assertEquals(2, barter.getPiglinCount());
        assertEquals("Old", barter.getPiglinRenderer(2).method_5797().getString());
        // Using the block after the legacy load must leave the count at 2.
        game.use(barter.method_11016());
        assertEquals(2, barter.getPiglinCount());
    }

    @Test
    void aClientGetsAPiglinFromTheServerAndDropsItWhenTold() {
        Game game = new Game();
        UUID uuid = uuid(game.pickUp("Bob"));
        class_4836 onServer = CachedPiglins.getRender(uuid);
        ClientUpdatePacket.requestUpdate(uuid);
        // A request from the client must keep the server's cached instance rather than replace it.
        assertSame(onServer, CachedPiglins.getRender(uuid));
        CachedPiglins.uncache(uuid, game.level);
        // After uncaching, sending the piglin's saved tag to the player must build a new cached
        // piglin with the same name.
        ClientUpdatePacket.sendToPlayer(uuid, onServer.method_5647(new class_2487()), game.player);
        class_4836 copy = CachedPiglins.getRender(uuid);
        assertTrue(copy.method_37908().field_9236);
        assertEquals("Bob", copy.method_5797().getString());
        // A null tag is the signal for the client to drop the UUID from the cache.
        ClientUpdatePacket.sendToPlayer(uuid, null, game.player);
        assertFalse(CachedPiglins.hasPiglin(uuid));
    }

    @Test
    void anItemFromBeforeVersionOneIsConvertedOnTheServerAndFromAClient() {
        Game game = new Game();
        class_2338 stone = game.place(class_2246.field_10340, 0);
        class_1799 old = new class_1799(PPRegistry.PIGLIN_ITEM.get());
        // EntityTag holds only a CustomName, with no UUID and no VERSION, which makes this the old
        // item format.
        old.method_7911("EntityTag").method_10582("CustomName", "Old Timer");
        game.player.method_31548().method_5447(0, old);
        // The use runs through game.server.submit, so it happens on the server, and an entity
        // named Old Timer must appear in the level afterwards.
        game.server.submit(() -> assertEquals(class_1269.field_5812, game.use(stone)));
        assertTrue(game.level.entities().stream().anyMatch(e -> e.method_16914() && e.method_5797().getString().equals("Old Timer")));

        class_1799 onClient = new class_1799(PPRegistry.PIGLIN_ITEM.get());
        UUID uuid = UUID.randomUUID();
        onClient.method_7911("EntityTag").method_25927("UUID", uuid);
        // On the client, getCached must build and cache a piglin for a bare UUID without writing
        // VERSION into the item.
        assertNotNull(CachedPiglins.getCached(onClient, game.client.field_1687));
        assertFalse(onClient.method_7911("EntityTag").method_10545("VERSION"));
        assertTrue(CachedPiglins.hasPiglin(uuid));
    }

    @Test
    void creativeDeletionsUncacheThroughBothMixins() {
        Game game = new Game();
        game.player.field_13974.creative = true;
        UUID cleared = uuid(game.pickUp("Cleared"));
        class_1799 carried = game.pickUp("Carried"), moved = game.pickUp("Moved");
        // Overwriting slot 1 with another item must leave Carried cached, while sending an empty
        // stack for slot 0 is what must uncache Cleared.
        game.player.field_13987.method_12070(new class_2873(1, new class_1799(class_1802.field_8745)));
        assertTrue(CachedPiglins.hasPiglin(uuid(carried)));
        game.player.field_13987.method_12070(new class_2873(0, class_1799.field_8037));
        assertFalse(CachedPiglins.hasPiglin(cleared));

        // The second half works through the client player's creative menu, the class where
        // StartTest looks for the quickMoveStackImpl mixin method.
        class_481.class_483 picker = new class_481.class_483(game.client.field_1724);
        picker.method_34254(carried.method_7972());
        // Replacing the carried copy of Carried with an empty stack must uncache it.
        picker.method_34254(class_1799.field_8037);
        assertFalse(CachedPiglins.hasPiglin(uuid(carried)));
        game.client.field_1724.method_31548().method_5447(3, moved.method_7972());
        // Quick-moving slot 3, which holds a copy of Moved, must uncache Moved.
        picker.method_7601(game.client.field_1724, 3);
        assertFalse(CachedPiglins.hasPiglin(uuid(moved)));
    }

    @Test
    void aDestroyedItemEntityUncachesItsPiglinOnTheServerOnly() {
        Game game = new Game();
        class_1799 item = game.pickUp("Bob");
        // Destroying an entity for the item in the client world must leave the cache alone, while
        // the same in the server level must uncache the piglin.
        new class_1542(game.client.field_1687, 0, 64, 0, item).method_5768();
        assertTrue(CachedPiglins.hasPiglin(uuid(item)));
        new class_1542(game.level, 0, 64, 0, item).method_5768();
        assertFalse(CachedPiglins.hasPiglin(uuid(item)));
    }
}
