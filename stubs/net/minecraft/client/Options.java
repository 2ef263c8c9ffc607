// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
    public CameraType cameraType = CameraType.FIRST_PERSON;
    public boolean f_92062_;

    public CameraType m_92176_() { return cameraType; }
}
