/*
 * Draws the client-side barter panel: a 176 by 165 textured backdrop centred on screen, an
 * upward-filling progress strip while the block is bartering, the panel and inventory titles, and
 * a scaled-down piglin count. Each frame the render method paints the dimmed background, lets the
 * parent draw slots and items, then draws tooltips last so they sit on top; the parent calls the
 * background and label hooks during that pass.
 */
package com.lansavik.pickablepiglins.client.gui;

import com.lansavik.pickablepiglins.containers.BarterContainer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class BarterScreen extends class_465<BarterContainer> {
    private final class_2960 TEXTURE = new class_2960("pickablepiglins", "textures/gui/barter.png");

    public BarterScreen(BarterContainer menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        // These sizes are both the region copied from the texture's top-left corner and the values
        // the centring arithmetic subtracts from the screen size.
        this.field_2792 = 176;
        this.field_2779 = 165;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_25420(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        method_2380(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel, e.g. a 400 by 300 screen gives guiLeft (400-176)/2 = 112 and guiTop
        // (300-165)/2 = 67.
        int guiLeft = (this.field_22789 - this.field_2792) / 2;
        int guiTop = (this.field_22790 - this.field_2779) / 2;

        guiGraphics.method_25302(TEXTURE, guiLeft, guiTop, 0, 0, field_2792, field_2779);

        if(field_2797.bartering()) {
            int progress = field_2797.barteringProgress();
            // Copies a 14-wide strip from the texture column at u 176 that grows upward from a
            // fixed bottom edge: with progress 12 it starts at v 0 and guiTop+36 and is 13 rows
            // tall, while with progress 0 only the single row at v 12 and guiTop+48 is drawn.
            guiGraphics.method_25302(TEXTURE, guiLeft + 80, guiTop + 36 + 12 - progress, 176, 12 - progress, 14, progress + 1);
        }
    }

    @Override
    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        // Title X is relative to the panel and uses integer division.
        int titleX = field_2792 / 2 - field_22793.method_30880(field_22785.method_30937()) / 2;

        guiGraphics.method_51439(field_22793, field_22785, titleX, this.field_25268, 0x404040, false);
        // The inventory label keeps its inherited x but uses a fixed y of 72, matching the player
        // inventory rows that start lower in this panel.
        guiGraphics.method_51439(field_22793, this.field_29347, this.field_25269, 72, 0x404040, false);

        guiGraphics.method_51448().method_22903();
        // Positions inside this scaled block are multiplied by 0.8, so the count drawn at
        // (titleX+50, 50) lands at roughly 0.8*(titleX+50), 40 in panel space; push and pop keep
        // the scale from leaking into later drawing.
        guiGraphics.method_51448().method_22905(0.8f,0.8f,0.8f);
        guiGraphics.method_51439(field_22793, class_2561.method_43470("x" + field_2797.getPiglinCount()), titleX + 50, 50, 0x404040, false);
        guiGraphics.method_51448().method_22909();
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running instead of pausing while this screen is open.
        return false;
    }
}
