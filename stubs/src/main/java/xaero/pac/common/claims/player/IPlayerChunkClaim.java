// Stand-in for Open Parties and Claims: a chunk claim.
package xaero.pac.common.claims.player;

import xaero.pac.common.claims.player.api.IPlayerChunkClaimAPI;

public interface IPlayerChunkClaim extends IPlayerChunkClaimAPI {}
