/*
 * JUnit tests of what the player sees. One checks tooltip lines for an empty item, a filled one
 * and one whose cached piglin was removed. The others check the lines Game's client records for
 * one frame: a piglin item must be drawn as its piglin and an empty one as a barrier, and the
 * barter block must be drawn with its piglins and, once opened, its screen.
 */
package com.lansavik.pickablepiglins;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepiglins.utils.CachedPiglins;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class DrawTest {

    @Test
    void tooltipsTellAnEmptyItemFromOneWhosePiglinIsMissing() {
        Game game = new Game();
        // A stack made without a pickup has no tag at all, so its tooltip says it holds no piglin.
        assertEquals(List.of("Piglin", "This item holds no piglin", "Please report this to the mod author"), lines(new class_1799(PPRegistry.PIGLIN_ITEM.get()), game));
        class_1799 item = game.pickUp("Bob");
        assertEquals(List.of("Bob"), lines(item, game));
        // The item keeps its UUID but loses its cache entry, which switches the tooltip to the
        // missing-data message.
        CachedPiglins.uncache(item.method_7911("EntityTag").method_25926("UUID"), game.level);
        assertEquals(List.of("Bob", "This piglin's data is missing", "Please report this to the mod author"), lines(item, game));
    }

    private List<String> lines(class_1799 item, Game game) {
        return item.method_7950(game.player, class_1836.field_8934).stream().map(class_2561::getString).toList();
    }

    @Test
    void aPiglinItemIsDrawnAsItsPiglinOrAsABarrier() {
        Game game = new Game();
        class_1799 item = game.pickUp("Bob");
        class_1661 hotbar = game.client.field_1724.method_31548();
        hotbar.method_5447(0, item.method_7972());
        hotbar.method_5447(1, new class_1799(PPRegistry.PIGLIN_ITEM.get()));
        // method_1523(true) draws one frame and returns one line per thing drawn, here in hotbar
        // order.
        List<String> drawn = game.client.method_1523(true);
        assertTrue(drawn.get(0).startsWith("entity minecraft:piglin " + item.method_7911("EntityTag").method_25926("UUID") + " \"Bob\""), drawn.get(0));
        assertTrue(drawn.get(1).startsWith("item minecraft:barrier at (0.00, 0.50, 0.00)"), drawn.get(1));
    }

    @Test
    void theBarterBlockDrawsItsPiglinsAndItsScreen() {
        Game game = new Game();
        class_2338 pos = game.place(PPRegistry.BARTER.get(), 2);
        for (String name : List.of("Ann", "Bo")) {
            game.pickUp(name);
            game.use(pos);
        }
        // With no screen open, the frame holds only the two stored piglins.
        List<String> drawn = game.client.method_1523(true);
        assertEquals(2, drawn.size());
        assertTrue(drawn.get(0).contains("\"Ann\" at (0.25, 0.10, 0.25) scale 0.40") && drawn.get(1).contains("\"Bo\""), drawn.toString());

        // Both piglin items were used up, so the main hand is empty and this use opens the menu
        // instead of storing anything.
        game.use(pos);
        drawn = game.client.method_1523(true);
        // The screen background is 176 by 165 from the texture's top left, drawn at 152, 52. A
        // second draw from the same texture sits at x 232, and "x2" text appears.
        assertTrue(drawn.contains("texture pickablepiglins:textures/gui/barter.png at 152,52 from 0,0 size 176x165"), drawn.toString());
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("texture pickablepiglins:textures/gui/barter.png at 232,")));
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"x2\"")));
    }
}
