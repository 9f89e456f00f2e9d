// Stand-in for Open Parties and Claims.
package xaero.pac.common.server.parties.party;

public interface IServerParty<M, I, A> {}
