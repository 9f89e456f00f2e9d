/*
 * JUnit tests that release piglin items and exercise the barter block, each on a fresh Game. They
 * cover where a released piglin appears and when release is refused, the four-piglin limit, the
 * 240-tick trade into the output slots, which faces reach which slots, the menu's shift-click
 * moves, taking a piglin back while sneaking, and what breaking the block drops. fill is the
 * shared setup: it places a block and stores the given number of newly picked-up piglins in it.
 */
package com.lansavik.pickablepiglins;

import static com.lansavik.pickablepiglins.Game.uuid;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepiglins.blocks.BarterBlockEntity;
import com.lansavik.pickablepiglins.client.gui.BarterScreen;
import com.lansavik.pickablepiglins.containers.BarterContainer;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BarterTest {

    @Test
    void releasingAnItemSpawnsItsPiglinBesideTheClickedFace() {
        Game game = new Game();
        // CONFIG is static and shared by every test, so OnlyAdults is switched off only for this
        // baby's pickup and switched back on straight after.
        PickablePiglins.CONFIG.OnlyAdults = false;
        class_4836 baby = game.piglin();
        baby.method_7217(true);
        baby.method_5665(class_2561.method_43470("Bob"));
        game.pressG(baby);
        PickablePiglins.CONFIG.OnlyAdults = true;
        class_2338 stone = game.place(class_2246.field_10340, 0);
        class_1661 inventory = game.player.method_31548();
        // Slot 0 of field_7544 gets the very same stack. A use with hand field_5810 is expected to
        // give field_5814 and release nothing; once that slot is emptied, the main-hand use
        // succeeds.
        inventory.field_7544.set(0, inventory.method_5438(0));
        assertEquals(class_1269.field_5814, game.use(stone, class_1268.field_5810));
        inventory.field_7544.set(0, class_1799.field_8037);
        assertEquals(class_1269.field_5812, game.use(stone));
        class_4836 released = (class_4836) game.level.method_14190(baby.method_5667());
        // The piglin comes out at the centre of the block above the clicked stone and keeps its
        // name and its baby state.
        assertEquals("(0.5, 64.5, 0.5) Bob true", released.method_19538() + " " + released.method_5797().getString() + " " + released.method_6109());
        assertTrue(inventory.method_5438(0).method_7960());
        assertFalse(CachedPiglins.hasPiglin(baby.method_5667()));

        // When a piglin with the item's UUID already stands in the level, the release gives
        // field_5814, the same stack stays in slot 0 and its cache entry is kept.
        class_1799 item = game.pickUp("Twin");
        class_4836 twin = class_1299.field_22281.method_5883(game.level);
        twin.method_5826(uuid(item));
        game.level.method_8649(twin);
        assertEquals(class_1269.field_5814, game.use(stone));
        assertSame(item, inventory.method_5438(0));
        assertTrue(CachedPiglins.hasPiglin(uuid(item)));
    }

    /**
     * Places the block at (2, 63, 0) and stores the piglins one at a time. Each use must succeed,
     * so asking for more than four piglins fails the assertion.
     */
    static BarterBlockEntity fill(Game game, int piglins) {
        class_2338 pos = game.place(PPRegistry.BARTER.get(), 2);
        for (int i = 0; i < piglins; i++) {
            game.pickUp("Piglin " + i);
            assertEquals(class_1269.field_5812, game.use(pos));
        }
        return (BarterBlockEntity) game.level.method_8321(pos);
    }

    @Test
    void theBarterBlockTakesFourPiglinsAndRefusesAFifth() {
        Game game = new Game();
        BarterBlockEntity barter = fill(game, 4);
        game.pickUp("Fifth");
        // The fifth use gives field_5814, the count stays at 4 and the item named "Fifth" stays in
        // the main hand.
        assertEquals(class_1269.field_5814, game.use(barter.method_11016()));
        assertEquals(4, barter.getPiglinCount());
        assertEquals("Fifth", game.player.method_5998(class_1268.field_5808).method_7964().getString());
    }

    @Test
    void everyPiglinTradesOneIngotEvery240TicksIntoTheOutputs() {
        Game game = new Game();
        BarterBlockEntity barter = fill(game, 2);
        class_1799 gold = new class_1799(class_1802.field_8695, 10);
        // From field_11036 only slot 0, the input, is reachable, and it takes field_8695 but not
        // field_8745. From field_11043, slots 1 to 4 are reachable. Through field_11033, slot 0
        // cannot be emptied but output slot 1 can.
        assertArrayEquals(new int[] {0}, barter.method_5494(class_2350.field_11036));
        assertTrue(barter.method_5492(0, gold, class_2350.field_11036));
        assertFalse(barter.method_5492(0, new class_1799(class_1802.field_8745), class_2350.field_11036));
        assertArrayEquals(new int[] {1, 2, 3, 4}, barter.method_5494(class_2350.field_11043));
        assertFalse(barter.method_5493(0, gold, class_2350.field_11033));
        assertTrue(barter.method_5493(1, gold, class_2350.field_11033));
        barter.method_5447(0, gold);
        // 239 ticks leave the outputs empty. The 240th tick makes both piglins trade, so 10 ingots
        // drop to 8 and slot 1 fills.
        for (int i = 0; i < 239; i++) game.server.tick();
        assertTrue(barter.method_5438(1).method_7960());
        game.server.tick();
        assertEquals(8, barter.method_5438(0).method_7947());
        assertFalse(barter.method_5438(1).method_7960());
    }

    @Test
    void nothingIsTradedWithoutPiglinsInputOrRoomAndMergesStopAtTheStackSize() {
        // Three separate games: one piglin with no input, gold with no piglins, and one piglin
        // with gold where every output slot already holds one field_8281.
        BarterBlockEntity noInput = fill(new Game(), 1);
        Game game = new Game();
        BarterBlockEntity empty = fill(game, 0);
        Game fullGame = new Game();
        BarterBlockEntity full = fill(fullGame, 1);
        empty.method_5447(0, new class_1799(class_1802.field_8695, 10));
        full.method_5447(0, new class_1799(class_1802.field_8695, 10));
        for (int i = 1; i < 5; i++) full.method_5447(i, new class_1799(class_1802.field_8281));
        for (int i = 0; i < 240; i++) {
            game.server.tick();
            fullGame.server.tick();
        }
        // With no piglins all 10 ingots stay. With every output occupied nothing is traded either,
        // so the input stays at 10 and slot 1 still holds 1.
        assertEquals(10, empty.method_5438(0).method_7947());
        assertTrue(noInput.getItems().stream().allMatch(class_1799::method_7960));
        assertEquals(List.of(10, 1), List.of(full.method_5438(0).method_7947(), full.method_5438(1).method_7947()));

        // tryAddOutput merges up to the stack size: 60 + 10 stops slot 1 at 64, and a further
        // single item starts slot 2 with a count of 1.
        empty.method_5447(1, new class_1799(class_1802.field_8745, 60));
        assertTrue(empty.tryAddOutput(new class_1799(class_1802.field_8745, 10)));
        assertEquals(64, empty.method_5438(1).method_7947());
        assertTrue(empty.tryAddOutput(new class_1799(class_1802.field_8745, 1)));
        assertEquals(1, empty.method_5438(2).method_7947());
    }

    @Test
    void usingTheBlockOpensTheMenuOnBothSidesAndShiftClickMovesOnlyGoldIn() {
        Game game = new Game();
        BarterBlockEntity barter = fill(game, 1);
        class_1661 inventory = game.player.method_31548();
        // Selects hotbar slot 1, so the main hand holds that slot's stack when the block is used.
        inventory.field_7545 = 1;
        // Opening is checked on both sides: the server player's container, and the client's screen
        // plus its container, which reports one piglin.
        assertEquals(class_1269.field_5812, game.use(barter.method_11016()));
        BarterContainer menu = (BarterContainer) game.player.field_7512;
        assertInstanceOf(BarterScreen.class, game.client.field_1755);
        assertEquals(1, ((BarterContainer) game.client.field_1724.field_7512).getPiglinCount());
        inventory.method_5447(9, new class_1799(class_1802.field_8745, 5));
        inventory.method_5447(10, new class_1799(class_1802.field_8695, 5));
        // Menu slots 0 to 4 belong to the block; here slot 5 is inventory slot 9 and slot 6 is
        // inventory slot 10. The field_8745 stack stays where it is, while the five field_8695
        // move into block slot 0.
        menu.method_7601(game.player, 5);
        menu.method_7601(game.player, 6);
        assertEquals(List.of(5, 5, 0), List.of(barter.method_5438(0).method_7947(), inventory.method_5438(9).method_7947(), inventory.method_5438(10).method_7947()));
        // Quick-moving block slot 0 sends the ingots back to the player, and they land in
        // inventory slot 10 again.
        menu.method_7601(game.player, 0);
        assertEquals(List.of(0, 5), List.of(barter.method_5438(0).method_7947(), inventory.method_5438(10).method_7947()));
    }

    @Test
    void aSneakingEmptyHandTakesBackTheLastPiglinAndBreakingDropsEverything() {
        Game game = new Game();
        BarterBlockEntity barter = fill(game, 2);
        barter.method_5447(1, new class_1799(class_1802.field_8745, 3));
        // Sneaking with an empty main hand takes back "Piglin 1", the last one stored, into slot 0
        // and leaves one piglin in the block.
        game.player.method_5660(true);
        game.use(barter.method_11016());
        assertEquals(1, barter.getPiglinCount());
        assertEquals("Piglin 1", game.player.method_31548().method_5438(0).method_7964().getString());
        // Breaking with drops leaves the remaining piglin's item first and then the three
        // field_8745 from slot 1 as item entities.
        game.level.method_22352(barter.method_11016(), true);
        assertEquals("[1 pickablepiglins:piglin \"Piglin 0\", 3 minecraft:leather]", game.level.entities().stream()
                .filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).toList().toString());
    }
}
