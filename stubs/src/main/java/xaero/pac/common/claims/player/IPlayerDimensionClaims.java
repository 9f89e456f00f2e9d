// Stand-in for Open Parties and Claims.
package xaero.pac.common.claims.player;

public interface IPlayerDimensionClaims<L> {}
