// Stand-in for Open Parties and Claims: a chunk claim (API).
package xaero.pac.common.claims.player.api;

import java.util.UUID;

public interface IPlayerChunkClaimAPI { UUID getPlayerId(); }
