// Stand-in for Open Parties and Claims: a server's data.
package xaero.pac.common.server;

import net.minecraft.server.MinecraftServer;
import xaero.pac.common.server.claims.protection.ChunkProtection;
import xaero.pac.common.server.player.config.IPlayerConfigManager;

public class ServerData<M, P> implements IServerData<M, P> {
    /**
     * New per call; the mod keeps one per server.
     */
    public static <M, P> ServerData<M, P> from(MinecraftServer server) { return new ServerData<>(); }
    public ChunkProtection<M> getChunkProtection() { return new ChunkProtection<>(); }
    public IPlayerConfigManager getPlayerConfigs() { return id -> () -> id; }
}
