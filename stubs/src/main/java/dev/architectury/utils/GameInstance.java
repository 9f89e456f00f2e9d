// Stand-in for Architectury API's game instance.
package dev.architectury.utils;

import net.minecraft.server.MinecraftServer;

public final class GameInstance {
    public static MinecraftServer getServer() { return MinecraftServer.current; }
}
