/*
 * Marks the mod's entry class and holds its id, which the subscribers and texture location use.
 */
package com.QuasaTor.customcrosshair;

import net.minecraftforge.fml.common.Mod;

@Mod(CustomCrosshair.MOD_ID)
public class CustomCrosshair {
    public static final String MOD_ID = "customcrosshair";
}
