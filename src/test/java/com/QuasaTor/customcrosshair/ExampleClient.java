/*
 * Runs the stub client as a demo: loads the mod, reports painted cells, opens the editor, clicks
 * (215, 221), paints a cross through cell (16, 16) with clicks and drags, erases its centre, and
 * saves images before and after Esc.
 */
package com.QuasaTor.customcrosshair;

import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class ExampleClient {
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(427, 240);
        ModLoader.load(CustomCrosshair.class, ClientEvents.class);
        System.out.println("Loaded " + Arrays.stream(CrosshairManager.pixels).flatMapToInt(Arrays::stream).filter(c -> c != 0).count() + " painted cells");
        mc.pressKey(GLFW.GLFW_KEY_U);
        var editor = mc.f_91080_;
        editor.m_6375_(215, 221, 0);
        for (int i = 12; i <= 20; i++) {
            editor.m_6375_(cellX(16), cellY(i), 0);
            editor.m_7979_(cellX(i), cellY(16), 0, 6, 0);
        }
        editor.m_6375_(cellX(16), cellY(16), 1);
        ImageIO.write(mc.render(), "png", new File("run/editor.png"));
        mc.pressKey(GLFW.GLFW_KEY_ESCAPE);
        ImageIO.write(mc.render(), "png", new File("run/hud.png"));
        System.out.println("U opened the editor, a red cross was painted, Esc saved run/config/custom_crosshair.json; wrote run/editor.png, run/hud.png");
    }

    /**
     * Centre of editor cell i: cells are 6 pixels wide, starting at x 114 and y 1, so cellX(16) =
     * 114 + 96 + 3 = 213.
     */
    static int cellX(int i) { return 114 + i * 6 + 3; }
    static int cellY(int i) { return 1 + i * 6 + 3; }
}
