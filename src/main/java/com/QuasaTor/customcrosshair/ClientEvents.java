/*
 * Connects the mod's client side to Forge through two nested subscribers. The one on the mod bus
 * loads the saved pattern during client setup and registers the key mapping. The one on the Forge
 * bus opens the editor when that key fires. It also swaps the vanilla crosshair overlay for the
 * 33×33 texture that CrosshairManager keeps current.
 */
package com.QuasaTor.customcrosshair;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

public class ClientEvents {

    /**
     * The default binding is the U key, and both strings are translation keys, so the labels
     * players see come from the language files.
     */
    public static final KeyMapping OPEN_EDITOR_KEY = new KeyMapping(
            "key.customcrosshair.open_editor",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_U,
            "key.categories.customcrosshair"
    );

    @Mod.EventBusSubscriber(modid = CustomCrosshair.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Load is queued through enqueueWork rather than called directly, because it ends in
            // updateTexture, which registers a texture and so must run on the main thread.
            event.enqueueWork(CrosshairManager::load);
        }
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(OPEN_EDITOR_KEY);
        }
    }

    @Mod.EventBusSubscriber(modid = CustomCrosshair.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            if (OPEN_EDITOR_KEY.m_90859_()) {
                // The editor opens only while f_91080_ is null, so pressing the key while another
                // screen is open does nothing.
                if (mc.f_91080_ == null) {
                    mc.m_91152_(new CrosshairEditorScreen());
                }
            }
        }

        @SubscribeEvent
        public static void onRenderCrosshair(RenderGuiOverlayEvent.Pre event) {
            // Only the crosshair overlay is intercepted, and every other overlay passes through
            // untouched.
            if (event.getOverlay() == VanillaGuiOverlay.CROSSHAIR.type()) {
                // Replace the vanilla crosshair with the custom texture
                event.setCanceled(true);

                Minecraft mc = Minecraft.m_91087_();
                // The event is already canceled at this point, so when either check fails no
                // crosshair is drawn at all.
                if (mc.f_91066_.m_92176_().m_90612_() && !mc.f_91066_.f_92062_) {

                    GuiGraphics guiGraphics = event.getGuiGraphics();
                    int w = event.getWindow().m_85445_();
                    int h = event.getWindow().m_85446_();
                    // 33 matches the grid and texture size in CrosshairManager; with a window 427
                    // wide, x is (427 - 33) / 2 = 197, which centers the image.
                    int size = 33;
                    int x = (w - size) / 2;
                    int y = (h - size) / 2;

                    // Blending is turned on for this draw so that cells with zero alpha let the
                    // scene show through, and it is turned off again right after.
                    RenderSystem.enableBlend();
                    RenderSystem.defaultBlendFunc();

                    guiGraphics.m_280163_(CrosshairManager.TEXTURE_LOCATION, x, y, 0.0F, 0.0F, size, size, size, size);

                    RenderSystem.disableBlend();
                }
            }
        }

    }
}
