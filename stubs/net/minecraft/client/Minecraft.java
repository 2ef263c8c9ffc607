// Stand-in for the Minecraft client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public final Window window;
    public final Options f_91066_ = new Options();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final TextureManager textureManager = new TextureManager();
    public Screen f_91080_;

    public Minecraft(int width, int height) {
        window = new Window(width, height);
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public TextureManager m_91097_() { return textureManager; }

    /**
     * Minecraft also notifies the outgoing screen that it is removed; this stub only overwrites
     * the field before initialising the new screen.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(window.width(), window.height());
    }

    public void pressKey(int key) {
        if (f_91080_ != null && key == 256) f_91080_.m_7379_();
        else keyMappings.stream().filter(k -> k.key == key).forEach(k -> k.clicks++);
        ModLoader.post(ModLoader.FORGE_BUS, new InputEvent.Key());
    }

    public BufferedImage render() {
        GuiGraphics graphics = new GuiGraphics(window.width(), window.height());
        ModLoader.post(ModLoader.FORGE_BUS, new RenderGuiOverlayEvent.Pre(graphics, VanillaGuiOverlay.CROSSHAIR));
        if (f_91080_ != null) f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.image;
    }
}
