// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class TextureManager extends HashMap<ResourceLocation, DynamicTexture> {
    /**
     * Does not close a replaced texture, unlike Minecraft.
     */
    public void m_118495_(ResourceLocation id, DynamicTexture texture) { put(id, texture); }
}
