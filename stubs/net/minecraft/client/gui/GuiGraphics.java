// Stand-in for Minecraft's GuiGraphics: Java2D.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D g;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setFont(g.getFont().deriveFont(9f));
    }

    /**
     * Reversed corners fill nothing here; Minecraft swaps them first.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280637_(int x, int y, int width, int height, int color) {
        g.setColor(new Color(color, true));
        g.drawRect(x, y, width - 1, height - 1);
    }

    public void m_280163_(ResourceLocation id, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        g.drawImage(Minecraft.m_91087_().m_91097_().get(id).uploaded.getSubimage((int) u, (int) v, width, height), x, y, null);
    }

    /**
     * The shadow flag is ignored; Minecraft draws a shadow when it is true.
     */
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        g.setColor(new Color(color, color >>> 24 != 0));
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        String s = text.getString();
        m_280056_(font, s, x - g.getFontMetrics().stringWidth(s) / 2, y, color, true);
    }
}
