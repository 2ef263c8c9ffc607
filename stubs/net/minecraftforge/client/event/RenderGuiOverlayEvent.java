// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    public static class Pre {
        private final GuiGraphics guiGraphics;
        private final VanillaGuiOverlay overlay;
        private boolean canceled;

        public Pre(GuiGraphics guiGraphics, VanillaGuiOverlay overlay) {
            this.guiGraphics = guiGraphics;
            this.overlay = overlay;
        }

        public Window getWindow() { return Minecraft.m_91087_().window; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
        public VanillaGuiOverlay getOverlay() { return overlay; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public boolean isCanceled() { return canceled; }
    }
}
