/*
 * Drives the mod through the stub client: tests press keys, click the open screen or post events,
 * then check a rendered frame, the shared pixel grid or the saved JSON. Client and grid are
 * static, so @BeforeEach closes any screen and resets the grid to one red cell at [32][0].
 */
package com.QuasaTor.customcrosshair;

import static com.QuasaTor.customcrosshair.ExampleClient.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomCrosshairTest {
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, U = 85, ESC = 256;
    static final Path SAVE = FMLPaths.CONFIGDIR.get().resolve("custom_crosshair.json");
    static final Minecraft mc = new Minecraft(427, 240);

    @BeforeAll
    static void loadMod() throws Exception { ModLoader.load(CustomCrosshair.class, ClientEvents.class); }

    @BeforeEach
    void redCornerPicture() {
        mc.m_91152_(null);
        CrosshairManager.pixels = new int[33][33];
        CrosshairManager.pixels[32][0] = RED;
        CrosshairManager.updateTexture();
    }

    /**
     * The tests expect the picture's top-left cell at ((427-33)/2, (240-33)/2) = (197, 103), so
     * cell [32][0] is at (229, 103) and cell [1][20] is at (198, 123).
     */
    static int hudCorner() { return mc.render().getRGB(229, 103); }

    @Test
    void setupLoadsTheSavedPictureOrABlankOne() throws Exception {
        int[][] saved = new int[33][33];
        saved[32][0] = BLUE;
        String good = new Gson().toJson(saved);
        // The last two files, a wrong-shaped array and non-JSON, must both yield a blank picture.
        for (String file : List.of(good, "[[1]]", "not json")) {
            Files.writeString(SAVE, file);
            ModLoader.post(ModLoader.MOD_BUS, new FMLClientSetupEvent());
            assertEquals(file.equals(good) ? BLUE : 0, hudCorner());
            // Restoring the blue grid means a later 0 shows that setup replaced it.
            CrosshairManager.pixels = saved;
        }
    }

    @Test
    void uOpensTheEditorOnlyWithNoScreenOpen() {
        var key = mc.keyMappings.get(0);
        assertEquals(List.of("key.customcrosshair.open_editor", U, "key.categories.customcrosshair"), List.of(key.name, key.key, key.category));
        mc.pressKey(U);
        var editor = mc.f_91080_;
        assertInstanceOf(CrosshairEditorScreen.class, editor);
        // The stub client still counts this press on the mapping, so keeping the same editor
        // requires the key handler to leave an open screen in place.
        mc.pressKey(U);
        assertSame(editor, mc.f_91080_);
    }

    @Test
    void hudReplacesTheCrosshairInFirstPersonWithTheGuiShown() {
        assertEquals(RED, hudCorner());
        // Only the cancel flag is read, so a 1x1 canvas suffices.
        assertTrue(ModLoader.post(ModLoader.FORGE_BUS, new RenderGuiOverlayEvent.Pre(new GuiGraphics(1, 1), VanillaGuiOverlay.CROSSHAIR)).isCanceled());
        mc.f_91066_.f_92062_ = true;
        assertEquals(0, hudCorner());
        // mc is static and its Options are never reset, so each setting is restored.
        mc.f_91066_.f_92062_ = false;
        mc.f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
        assertEquals(0, hudCorner());
        mc.f_91066_.cameraType = CameraType.FIRST_PERSON;
    }

    @Test
    void editorPicksPaintsAndErases() {
        mc.pressKey(U);
        var editor = mc.f_91080_;
        // This click must pick red, since the painted cells are expected to be RED.
        editor.m_6375_(215, 221, 0);
        editor.m_6375_(cellX(1), cellY(20), 0);
        editor.m_7979_(cellX(2), cellY(20), 0, 6, 0);
        editor.m_6375_(cellX(32), cellY(0), 1);
        // x = 312 is one pixel past cell 32, which spans 306 to 311, so nothing may be painted.
        editor.m_6375_(cellX(33) - 3, cellY(20), 0);
        int[][] expected = new int[33][33];
        expected[1][20] = expected[2][20] = RED;
        assertArrayEquals(expected, CrosshairManager.pixels);
        var frame = mc.render();
        assertEquals(List.of(RED, 0xFF333333), List.of(frame.getRGB(cellX(2), cellY(20)), frame.getRGB(cellX(3), cellY(20))));
        mc.m_91152_(null);
        assertEquals(List.of(RED, 0), List.of(mc.render().getRGB(198, 123), hudCorner()));
    }

    @Test
    void escClosesTheEditorAndSaves() throws Exception {
        // Deleting first means the file read can only come from this Esc.
        Files.deleteIfExists(SAVE);
        mc.pressKey(U);
        mc.pressKey(ESC);
        assertNull(mc.f_91080_);
        assertArrayEquals(CrosshairManager.pixels, new Gson().fromJson(Files.readString(SAVE), int[][].class));
    }
}
