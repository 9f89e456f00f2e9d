/*
 * Decides whether a server player may act on a piglin under Open Parties and Claims chunk
 * protection. When the mod's UseOPACClaimProtection setting is off, or the piglin's chunk has no
 * claim, the action is allowed at once. Otherwise the claim is looked up through the public claims
 * API and handed to the server-side chunk protection, which checks the player against that claim's
 * configuration.
 */
package com.lansavik.pickablepiglins.compat;

import com.lansavik.pickablepiglins.PickablePiglins;

import net.minecraft.class_3222;
import net.minecraft.class_4836;

import xaero.pac.common.claims.player.IPlayerChunkClaim;
import xaero.pac.common.claims.player.IPlayerClaimPosList;
import xaero.pac.common.claims.player.IPlayerDimensionClaims;
import xaero.pac.common.claims.player.api.IPlayerChunkClaimAPI;
import xaero.pac.common.claims.player.api.IPlayerClaimPosListAPI;
import xaero.pac.common.claims.player.api.IPlayerDimensionClaimsAPI;
import xaero.pac.common.parties.party.IPartyPlayerInfo;
import xaero.pac.common.parties.party.ally.IPartyAlly;
import xaero.pac.common.parties.party.member.IPartyMember;
import xaero.pac.common.server.IServerData;
import xaero.pac.common.server.ServerData;
import xaero.pac.common.server.api.OpenPACServerAPI;
import xaero.pac.common.server.claims.IServerClaimsManager;
import xaero.pac.common.server.claims.IServerDimensionClaimsManager;
import xaero.pac.common.server.claims.IServerRegionClaims;
import xaero.pac.common.server.claims.api.IServerClaimsManagerAPI;
import xaero.pac.common.server.claims.api.IServerDimensionClaimsManagerAPI;
import xaero.pac.common.server.claims.api.IServerRegionClaimsAPI;
import xaero.pac.common.server.claims.player.IServerPlayerClaimInfo;
import xaero.pac.common.server.claims.player.api.IServerPlayerClaimInfoAPI;
import xaero.pac.common.server.claims.protection.ChunkProtection;
import xaero.pac.common.server.parties.party.IServerParty;
import xaero.pac.common.server.player.config.IPlayerConfigManager;

public class OPACChecker {

    public static boolean hasPermission(class_3222 player, class_4836 piglin) {
        if(!PickablePiglins.CONFIG.UseOPACClaimProtection)
            return true;
        IServerClaimsManagerAPI<
                IPlayerChunkClaimAPI,
                IServerPlayerClaimInfoAPI<IPlayerDimensionClaimsAPI<IPlayerClaimPosListAPI>>,
                IServerDimensionClaimsManagerAPI<IServerRegionClaimsAPI>>
                claimsManager = OpenPACServerAPI.get(player.field_13995).getServerClaimsManager();
        // The claim is found from the piglin's dimension id and chunk position, not the player's,
        // so a player standing outside a claim is still judged by the claim the piglin stands in;
        // the cast is needed because the claim-config lookup further down takes this internal
        // claim type.
        IPlayerChunkClaim currentClaim = (IPlayerChunkClaim) claimsManager.get(
                piglin.method_37908().method_27983().method_29177(),
                piglin.method_31476()
        );
        // No claim means the chunk is unclaimed, so nothing restricts the player.
        if (currentClaim == null)
            return true;

        IServerData<
                IServerClaimsManager<
                        IPlayerChunkClaim,
                        IServerPlayerClaimInfo<IPlayerDimensionClaims<IPlayerClaimPosList>>,
                        IServerDimensionClaimsManager<IServerRegionClaims>>,
                IServerParty<IPartyMember, IPartyPlayerInfo, IPartyAlly>>
                serverData = ServerData.from(player.method_5682());
        // The protection object and the player config manager come from the same server data, so
        // the claim's config is resolved against that server's player settings.
        ChunkProtection<
                IServerClaimsManager<
                        IPlayerChunkClaim,
                        IServerPlayerClaimInfo<IPlayerDimensionClaims<IPlayerClaimPosList>>,
                        IServerDimensionClaimsManager<IServerRegionClaims>>>
                chunkProtection = serverData.getChunkProtection();
        IPlayerConfigManager playerConfigs = serverData.getPlayerConfigs();

        // The claim's config is resolved first and passed with the player; the access check's
        // answer is returned unchanged as the permission.
        return chunkProtection.hasChunkAccess(
                chunkProtection.getClaimConfig(playerConfigs, currentClaim),
                player
        );
    }
}
