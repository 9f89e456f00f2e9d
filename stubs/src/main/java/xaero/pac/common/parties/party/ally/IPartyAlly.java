// Stand-in for Open Parties and Claims.
package xaero.pac.common.parties.party.ally;

public interface IPartyAlly {}
