// Stand-in for Open Parties and Claims: a server's data.
package xaero.pac.common.server;

import xaero.pac.common.server.claims.protection.ChunkProtection;
import xaero.pac.common.server.player.config.IPlayerConfigManager;

public interface IServerData<M, P> {
    ChunkProtection<M> getChunkProtection();
    IPlayerConfigManager getPlayerConfigs();
}
