// Stand-in for Open Parties and Claims: claims by dimension and chunk.
package xaero.pac.common.server.api;

import java.util.*;
import net.minecraft.class_1923;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;
import xaero.pac.common.claims.player.IPlayerChunkClaim;
import xaero.pac.common.server.claims.api.IServerClaimsManagerAPI;

public class OpenPACServerAPI {
    private static final Map<MinecraftServer, OpenPACServerAPI> SERVERS = new WeakHashMap<>();
    private final Map<class_2960, Map<class_1923, IPlayerChunkClaim>> claims = new HashMap<>();

    public static OpenPACServerAPI get(MinecraftServer server) { return SERVERS.computeIfAbsent(server, s -> new OpenPACServerAPI()); }

    public <C, I, D> IServerClaimsManagerAPI<C, I, D> getServerClaimsManager() {
        return new IServerClaimsManagerAPI<>() {
            public IPlayerChunkClaim get(class_2960 dimension, class_1923 chunkPos) { return claims.getOrDefault(dimension, Map.of()).get(chunkPos); }
            public void claim(class_2960 dimension, UUID owner, int chunkX, int chunkZ) { claims.computeIfAbsent(dimension, d -> new HashMap<>()).put(new class_1923(chunkX, chunkZ), () -> owner); }
        };
    }
}
