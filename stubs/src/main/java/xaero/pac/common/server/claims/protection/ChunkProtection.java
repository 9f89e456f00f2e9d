// Stand-in for Open Parties and Claims: only a claim's owner has access.
package xaero.pac.common.server.claims.protection;

import net.minecraft.class_1297;
import xaero.pac.common.claims.player.IPlayerChunkClaim;
import xaero.pac.common.server.player.config.IPlayerConfig;
import xaero.pac.common.server.player.config.IPlayerConfigManager;

public class ChunkProtection<M> {
    public IPlayerConfig getClaimConfig(IPlayerConfigManager playerConfigs, IPlayerChunkClaim claim) { return playerConfigs.getLoadedConfig(claim.getPlayerId()); }
    public boolean hasChunkAccess(IPlayerConfig claimConfig, class_1297 entity) { return claimConfig.getPlayerId().equals(entity.method_5667()); }
}
