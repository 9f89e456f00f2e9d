// Stand-in for Open Parties and Claims: the players' configs.
package xaero.pac.common.server.player.config;

import java.util.UUID;

public interface IPlayerConfigManager { IPlayerConfig getLoadedConfig(UUID id); }
