// Stand-in for Open Parties and Claims.
package xaero.pac.common.server.claims.player;

public interface IServerPlayerClaimInfo<D> {}
