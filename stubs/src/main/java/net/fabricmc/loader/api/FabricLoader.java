// Stand-in for Fabric Loader's API entry point
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;
import net.fabricmc.loader.launch.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) { return getAllModIds().contains(id); }

    public Path getConfigDir() { return Path.of(System.getProperty("fabric.gameDir", "."), "config"); }

    public Collection<String> getAllModIds() { return Launcher.modIds(); }
}
