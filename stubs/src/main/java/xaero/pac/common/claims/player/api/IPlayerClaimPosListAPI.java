// Stand-in for Open Parties and Claims.
package xaero.pac.common.claims.player.api;

public interface IPlayerClaimPosListAPI {}
