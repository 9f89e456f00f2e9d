// Stand-in for Open Parties and Claims: a player's config.
package xaero.pac.common.server.player.config;

import java.util.UUID;

public interface IPlayerConfig { UUID getPlayerId(); }
