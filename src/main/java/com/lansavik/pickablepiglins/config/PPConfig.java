/*
 * Holds the mod's four settings as public fields that AutoConfig reads and writes under the mod's
 * id. By default gold is required, only adults can be picked up, the pickup cost multiplier is 1
 * and OPAC claim protection is on.
 */
package com.lansavik.pickablepiglins.config;

import com.lansavik.pickablepiglins.PickablePiglins;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = PickablePiglins.MOD_ID)
public class PPConfig implements ConfigData {
    public boolean GoldRequired = true;
    public boolean OnlyAdults = true;
    public int PickupCostMultiplier = 1;
    public boolean UseOPACClaimProtection = true;
}
