/*
 * Provides a pixel editor for the 33×33 crosshair. It draws CrosshairManager.pixels as a grid of
 * 6-unit cells with a palette row beneath. Clicks and drags on the grid write into that shared
 * array and rebuild the live texture after each change. The left button paints the current color,
 * the right button clears a cell to 0, and clicking a swatch picks a new color. The grid origin
 * set in m_7856_ is used by both drawing and hit-testing, and m_7379_ saves the array to disk.
 */
package com.QuasaTor.customcrosshair;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CrosshairEditorScreen extends Screen {
    /**
     * Each cell is 6 units square, so the grid spans 33 × 6 = 198 units per side.
     */
    private final int PIXEL_SIZE = 6;
    private final int GRID_SIZE = 33;
    private int startX, startY;
    /**
     * Entry 0 is fully transparent, so painting with it clears a cell, just as a right click does.
     */
    private final int[] PALETTE = {
            0x00000000,
            0xFFFFFFFF,
            0xFF000000,
            0xFFFF0000,
            0xFF00FF00,
            0xFF0000FF
    };
    /**
     * Starts as opaque white, the second palette entry.
     */
    private int currentColor = 0xFFFFFFFF;

    public CrosshairEditorScreen() {
        super(Component.m_237115_("gui.customcrosshair.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centers the 198-unit grid; with f_96543_ = 427 this gives (427 - 198) / 2 = 114. The
        // vertical origin is raised 20 units to leave room for the palette underneath.
        this.startX = (this.f_96543_ - (GRID_SIZE * PIXEL_SIZE)) / 2;
        this.startY = (this.f_96544_ - (GRID_SIZE * PIXEL_SIZE)) / 2 - 20;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);

        for (int x = 0; x < GRID_SIZE; x++) {
            for (int y = 0; y < GRID_SIZE; y++) {
                int drawX = startX + x * PIXEL_SIZE;
                int drawY = startY + y * PIXEL_SIZE;

                int color = CrosshairManager.pixels[x][y];

                // A stored 0 is shown as dark grey so empty cells stay visible; any other value is
                // drawn as its own ARGB color.
                if (color == 0) {
                    graphics.m_280509_(drawX, drawY, drawX + PIXEL_SIZE, drawY + PIXEL_SIZE, 0xFF333333);
                } else {
                    graphics.m_280509_(drawX, drawY, drawX + PIXEL_SIZE, drawY + PIXEL_SIZE, color);
                }

                // A lighter 1-unit strip along each cell's top and left edges forms the grid
                // lines; it is drawn after the fill so it stays on top.
                graphics.m_280509_(drawX, drawY, drawX + PIXEL_SIZE, drawY + 1, 0xFF555555);
                graphics.m_280509_(drawX, drawY, drawX + 1, drawY + PIXEL_SIZE, 0xFF555555);
            }
        }

        // Swatches are 16 wide on a 20-unit pitch and sit 20 units below the grid; six swatches
        // span 120 units, so the row starts 60 left of center.
        int paletteY = startY + (GRID_SIZE * PIXEL_SIZE) + 20;
        int paletteStartX = (this.f_96543_ / 2) - (PALETTE.length * 20 / 2);

        for (int i = 0; i < PALETTE.length; i++) {
            int px = paletteStartX + i * 20;
            int pColor = PALETTE[i];

            // The transparent entry would be invisible, so it is shown as a grey box marked X.
            if (pColor == 0x00000000) {
                graphics.m_280509_(px, paletteY, px + 16, paletteY + 16, 0xFF888888);
                graphics.m_280056_(this.f_96547_, "X", px + 4, paletteY + 4, 0xFFFFFFFF, false);
            } else {
                graphics.m_280509_(px, paletteY, px + 16, paletteY + 16, pColor);
            }

            // The selected swatch gets a yellow 20×20 frame starting 2 units outside its 16×16
            // box.
            if (currentColor == pColor) {
                graphics.m_280637_(px - 2, paletteY - 2, 20, 20, 0xFFFFFF00);
            }
        }

        // Translucent marker over the center cell
        int centerDrawX = startX + (GRID_SIZE / 2) * PIXEL_SIZE;
        int centerDrawY = startY + (GRID_SIZE / 2) * PIXEL_SIZE;
        // GRID_SIZE / 2 is 16, the middle of indices 0..32; the two 2-unit bars with alpha 0x55
        // cross at the center of that cell.
        graphics.m_280509_(centerDrawX + (PIXEL_SIZE/2) - 1, centerDrawY, centerDrawX + (PIXEL_SIZE/2) + 1, centerDrawY + PIXEL_SIZE, 0x55FF0000);
        graphics.m_280509_(centerDrawX, centerDrawY + (PIXEL_SIZE/2) - 1, centerDrawX + PIXEL_SIZE, centerDrawY + (PIXEL_SIZE/2) + 1, 0x55FF0000);

        Component instructionText = Component.m_237115_("gui.customcrosshair.instructions");
        graphics.m_280653_(this.f_96547_, instructionText, this.f_96543_ / 2, 10, 0xFFFFFF);

        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Used by both click and drag. The far edge is tested with < so that indices stay within
     * 0..32; for example, mouseX = startX + 197.9 gives 197.9 / 6 → 32.
     */
    private void handleDrawing(double mouseX, double mouseY, int button) {
        if (mouseX >= startX && mouseX < startX + GRID_SIZE * PIXEL_SIZE &&
                mouseY >= startY && mouseY < startY + GRID_SIZE * PIXEL_SIZE) {

            int gridX = (int) ((mouseX - startX) / PIXEL_SIZE);
            int gridY = (int) ((mouseY - startY) / PIXEL_SIZE);

            // Buttons other than 0 and 1 leave the array unchanged but still trigger a texture
            // rebuild below.
            if (button == 0) {
                CrosshairManager.pixels[gridX][gridY] = currentColor;
            }
            else if (button == 1) {
                CrosshairManager.pixels[gridX][gridY] = 0;
            }

            // The texture is rebuilt on every hit inside the grid, including each drag event, so
            // the in-game crosshair follows edits live, while the file is written only in m_7379_.
            CrosshairManager.updateTexture();
        }

        // This repeats the palette layout math from drawing and must stay in step with it; the
        // tests here use <=, so each swatch accepts a 17-unit span.
        int paletteY = startY + (GRID_SIZE * PIXEL_SIZE) + 20;
        int paletteStartX = (this.f_96543_ / 2) - (PALETTE.length * 20 / 2);
        if (mouseY >= paletteY && mouseY <= paletteY + 16) {
            for (int i = 0; i < PALETTE.length; i++) {
                int px = paletteStartX + i * 20;
                if (mouseX >= px && mouseX <= px + 16) {
                    currentColor = PALETTE[i];
                }
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        handleDrawing(mouseX, mouseY, button);
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Drags go through the same hit test, so each cell the pointer is reported over while a
        // button is held gets painted or cleared.
        handleDrawing(mouseX, mouseY, button);
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public void m_7379_() {
        // The pattern is written to disk before the superclass call, each time this method runs.
        CrosshairManager.save();
        super.m_7379_();
    }
}
