// Stand-in for Open Parties and Claims.
package xaero.pac.common.parties.party;

public interface IPartyPlayerInfo {}
