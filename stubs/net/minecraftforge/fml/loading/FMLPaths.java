// Stand-in for Forge's FMLPaths: config is run/config.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path dir = Path.of("run", "config");
        dir.toFile().mkdirs();
        return dir;
    }
}
