// Stand-in for Minecraft's NativeImage: ABGR pixels.
package com.mojang.blaze3d.platform;

public class NativeImage {
    public final int[][] pixels;

    /**
     * useCalloc is ignored; pixels always start at zero, as with calloc in Minecraft.
     */
    public NativeImage(int width, int height, boolean useCalloc) { pixels = new int[width][height]; }
    public void m_84988_(int x, int y, int abgr) { pixels[x][y] = abgr; }
}
