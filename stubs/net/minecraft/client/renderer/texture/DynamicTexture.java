// Stand-in for Minecraft's DynamicTexture: uploads its ABGR image as ARGB.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import java.awt.image.BufferedImage;

public class DynamicTexture {
    private NativeImage image;
    public BufferedImage uploaded;

    public DynamicTexture(NativeImage image) {
        m_117988_(image);
        m_117985_();
    }

    /**
     * Unlike Minecraft, the previous image is not closed first.
     */
    public void m_117988_(NativeImage image) { this.image = image; }

    public void m_117985_() {
        int[][] abgr = image.pixels;
        uploaded = new BufferedImage(abgr.length, abgr[0].length, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < abgr.length; x++) {
            for (int y = 0; y < abgr[x].length; y++) {
                int c = abgr[x][y];
                uploaded.setRGB(x, y, c & 0xFF00FF00 | (c & 0xFF) << 16 | (c >> 16) & 0xFF);
            }
        }
    }
}
