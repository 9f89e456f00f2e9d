/*
 * Tests picking up a piglin with the pickup key. A success gives an item holding the piglin's
 * UUID, VERSION 1 and name, moves the same piglin instance from the level into the cache, charges
 * levels and shows a message. The refused helper presses the key at a fresh piglin and checks that
 * the message matches while the piglin, the inventory and the levels stay unchanged. The last test
 * runs the same checks inside a chunk claimed through Open Parties and Claims.
 */
package com.lansavik.pickablepiglins;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepiglins.utils.CachedPiglins;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import xaero.pac.common.server.api.OpenPACServerAPI;

class PickupTest {

    @Test
    void pressingGAtAPiglinGivesItsItemAndChargesLevels() {
        Game game = new Game();
        class_4836 piglin = game.piglin();
        piglin.method_5665(class_2561.method_43470("Bob"));
        game.client.field_1692 = piglin;
        game.client.field_1774.method_1466(0, 71, 0, 0, 0);
        // Before the press, the server level must find the piglin by its UUID.
        assertSame(piglin, game.level.method_14190(piglin.method_5667()));
        game.pressG(piglin);
        class_1799 item = game.player.method_31548().method_5438(0);
        assertSame(PPRegistry.PIGLIN_ITEM.get(), item.method_7909());
        assertEquals(piglin.method_5667(), Game.uuid(item));
        assertEquals(1, item.method_7911("EntityTag").method_10550("VERSION"));
        assertEquals("Bob", item.method_7964().getString());
        assertSame(piglin, CachedPiglins.getRender(piglin.method_5667()));
        assertNull(game.level.method_14190(piglin.method_5667()));
        // Levels end at 9 after the charge, and the second press below must leave them there.
        assertEquals(9, game.player.field_7520);
        assertEquals("You picked up a piglin", game.lastMessage());
        // With this set on the client, a second press must not pick up or charge anything.
        game.client.field_1755 = new class_437(null) {};
        game.pressG(game.piglin());
        assertEquals(9, game.player.field_7520);
    }

    @Test
    void eachRefusalShowsItsMessageAndChangesNothing() {
        Game game = new Game();
        // Each refusal uses a new piglin, set up so that exactly one condition fails.
        refused(game, p -> p.method_6033(0), "This piglin is dead");
        refused(game, p -> p.method_7217(true), "Only adult piglins can be picked up");
        refused(game, p -> p.method_18868().method_24525(class_4140.field_22333, game.player.method_5667(), 600L), "This piglin is angry at you");
        refused(game, p -> p.method_5814(5, 64, 0), "You are too far away from this piglin");
        // With levels at 0 the next refusal is about experience, and creative mode then succeeds
        // despite it.
        game.player.field_7520 = 0;
        refused(game, p -> {}, "You do not have enough experience levels");
        game.player.field_13974.creative = true;
        game.pressG(game.piglin());
        assertEquals("You picked up a piglin", game.lastMessage());
        // Slot 0 of that inventory list is emptied and a level rule is switched on. Outside
        // creative, the refusal must then ask for gold and leave the piglin with the memory
        // checked below set to true.
        game.player.method_31548().field_7548.set(0, class_1799.field_8037);
        game.level.method_8450().set(class_1928.field_25402, true);
        game.player.field_13974.creative = false;
        class_4836 angered = refused(game, p -> {}, "You must wear gold to pick up a piglin");
        assertEquals(true, angered.method_18868().method_18904(class_4140.field_25361).orElse(false));
    }

    /**
     * Returns the piglin so a caller can check what the refusal did to it.
     */
    private class_4836 refused(Game game, Consumer<class_4836> setup, String message) {
        class_4836 piglin = game.piglin();
        setup.accept(piglin);
        int levels = game.player.field_7520;
        // A string snapshot taken before the press lets later changes to the same stacks still
        // show up as a difference.
        String items = game.player.method_31548().field_7547.toString();
        game.pressG(piglin);
        assertEquals(message, game.lastMessage());
        assertSame(piglin, game.level.method_14190(piglin.method_5667()));
        assertEquals(items, game.player.method_31548().field_7547.toString());
        assertEquals(levels, game.player.field_7520);
        return piglin;
    }

    @Test
    void aClaimedChunkIsOpenOnlyToItsOwner() {
        Game game = new Game();
        class_2960 overworld = game.level.method_27983().method_29177();
        OpenPACServerAPI.get(game.server).getServerClaimsManager().claim(overworld, UUID.randomUUID(), 0, 0);
        refused(game, p -> {}, "You are not allowed to pick up piglins in this claim");
        // Claiming the same chunk for the player must let the next pickup through.
        OpenPACServerAPI.get(game.server).getServerClaimsManager().claim(overworld, game.player.method_5667(), 0, 0);
        game.pressG(game.piglin());
        assertEquals("You picked up a piglin", game.lastMessage());
    }
}
