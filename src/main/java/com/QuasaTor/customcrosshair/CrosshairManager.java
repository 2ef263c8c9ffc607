/*
 * Owns the crosshair pattern as a static 33×33 array of ARGB ints indexed [x][y], which the editor
 * screen shares. It mirrors the array into a dynamic texture under TEXTURE_LOCATION, which the
 * overlay draws. load reads the array from a JSON file in the config folder and save writes it
 * back. Both finish by rebuilding the texture through updateTexture.
 */
package com.QuasaTor.customcrosshair;

import com.google.gson.Gson;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;

public class CrosshairManager {
    /**
     * The value 0 marks an empty cell; load may swap in a new array, so holding a reference across
     * a load can leave it stale.
     */
    public static int[][] pixels = new int[33][33];

    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation(CustomCrosshair.MOD_ID, "dynamic_crosshair");
    private static DynamicTexture dynamicTexture;

    private static final File SAVE_FILE = FMLPaths.CONFIGDIR.get().resolve("custom_crosshair.json").toFile();
    private static final Gson GSON = new Gson();

    public static void load() {
        if (SAVE_FILE.exists()) {
            try (FileReader reader = new FileReader(SAVE_FILE)) {
                int[][] loadedPixels = GSON.fromJson(reader, int[][].class);

                // Data is accepted only with 33 rows and a first row of 33 entries; anything else,
                // including a JSON null, resets to an empty pattern.
                if (loadedPixels != null && loadedPixels.length == 33 && loadedPixels[0].length == 33) {
                    pixels = loadedPixels;
                } else {
                    System.out.println("[CustomCrosshair] Старый файл конфигурации удален/сброшен.");
                    pixels = new int[33][33];
                }
            } catch (Exception e) {
                e.printStackTrace();
                pixels = new int[33][33];
            }
        }
        // This runs even when no file exists, so the texture is registered with the default empty
        // pattern.
        updateTexture();
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(SAVE_FILE)) {
            GSON.toJson(pixels, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTexture();
    }

    public static void updateTexture() {
        Minecraft mc = Minecraft.m_91087_();
        // Without a client instance there is nowhere to register the texture, so the method
        // returns without doing anything.
        if (mc == null) return;

        NativeImage image = new NativeImage(33, 33, true);

        for (int x = 0; x < 33; x++) {
            for (int y = 0; y < 33; y++) {
                int colorARGB = pixels[x][y];
                // For example, 0xFFFF0000 (opaque red) splits into a = 0xFF, r = 0xFF, g = 0, b =
                // 0, and the swap below turns it into 0xFF0000FF.
                int a = (colorARGB >> 24) & 0xFF;
                int r = (colorARGB >> 16) & 0xFF;
                int g = (colorARGB >> 8) & 0xFF;
                int b = colorARGB & 0xFF;

                // NativeImage stores pixels as ABGR
                int colorABGR = (a << 24) | (b << 16) | (g << 8) | r;

                image.m_84988_(x, y, colorABGR);
            }
        }

        // The first call creates and registers the texture; later calls hand the new image to the
        // same object through m_117988_ and m_117985_, so TEXTURE_LOCATION keeps resolving to it.
        if (dynamicTexture == null) {
            dynamicTexture = new DynamicTexture(image);
            mc.m_91097_().m_118495_(TEXTURE_LOCATION, dynamicTexture);
        } else {
            dynamicTexture.m_117988_(image);
            dynamicTexture.m_117985_();
        }
    }
}
