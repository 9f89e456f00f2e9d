// Stand-in for Open Parties and Claims.
package xaero.pac.common.server.claims.api;

public interface IServerRegionClaimsAPI {}
