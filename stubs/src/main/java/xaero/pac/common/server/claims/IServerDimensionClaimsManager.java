// Stand-in for Open Parties and Claims.
package xaero.pac.common.server.claims;

public interface IServerDimensionClaimsManager<R> {}
