// Stand-in for Open Parties and Claims: the claims manager.
package xaero.pac.common.server.claims.api;

import java.util.UUID;
import net.minecraft.class_1923;
import net.minecraft.class_2960;
import xaero.pac.common.claims.player.api.IPlayerChunkClaimAPI;

public interface IServerClaimsManagerAPI<C, I, D> {
    IPlayerChunkClaimAPI get(class_2960 dimension, class_1923 chunkPos);
    void claim(class_2960 dimension, UUID owner, int chunkX, int chunkZ);
}
