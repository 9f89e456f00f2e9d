package com.lansavik.pickablepiglins.utils;

import com.lansavik.pickablepiglins.PPRegistry;
import com.lansavik.pickablepiglins.PickablePiglins;
import com.lansavik.pickablepiglins.compat.OPACChecker;
import com.lansavik.pickablepiglins.items.PiglinItem;

import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4215;
import net.minecraft.class_4836;
import net.minecraft.class_4838;

public class Helper {

    public static void Pickup(class_4836 piglin, class_1309 pPlayer) {
        //Ensure the player entity is a player
        if (!(pPlayer instanceof class_3222 player)) {
            return;
        }

        //If the piglin is not pickable, return
        if (!isPickable(piglin, player)) {
            return;
        }

        //Create the piglin item
        class_1799 stack = new class_1799(PPRegistry.PIGLIN_ITEM.get());
        class_2487 nbt = stack.method_7911("EntityTag");

        //Add entity data to the item
        nbt = piglin.method_5647(nbt);
        // The item is filled from the piglin first; caching, charging and removing happen only if
        // the stack was added, so a refused stack leaves the piglin and the player unchanged.
        piglin.method_5652(nbt);

        //Send Message to the player
        player.method_7353(class_2561.method_43471("message.pickablepiglins.info").method_27692(class_124.field_1065), true);

        //If this piglin was named, give the item a name
        if (piglin.method_16914()) {
            stack.method_7977(piglin.method_5797());
        }

        //Set Version of 1
        nbt.method_10569("VERSION", PiglinItem.VERSION);

        //Give this piglin to the cache
        if (player.method_7270(stack)) {
            CachedPiglins.cache(piglin);
            // The charge equals the threshold isPickable checks, e.g. a multiplier of 3 takes 3
            // from a player who had at least 3.
            player.method_7316(-PickablePiglins.CONFIG.PickupCostMultiplier);
            piglin.method_5650(class_1297.class_5529.field_26999);
            piglin.method_5783(class_3417.field_22265, 1, piglin.method_6017());
        }
    }

    //Check if piglin will be picked up
    private static boolean isPickable(class_4836 piglinEntity, class_3222 player) {

        // Checks run in this order and stop at the first failure, each sending its own message;
        // only the gold check also angers the piglin.
        if (FabricLoader.getInstance().isModLoaded("openpartiesandclaims")) {
            if (!OPACChecker.hasPermission(player, piglinEntity)) {
                player.method_7353(class_2561.method_43471("message.pickablepiglins.permission"), true);
                return false;
            }
        }

        //If this piglin is dead
        if (!piglinEntity.method_5805()) {
            //Send Message
            player.method_7353(class_2561.method_43471("message.pickablepiglins.dead"), true);
            return false;
        }

        //If this piglin is a baby but the config is set to only allow adults
        if (piglinEntity.method_6109() && PickablePiglins.CONFIG.OnlyAdults) {
            //Send Message to the player
            player.method_7353(class_2561.method_43471("message.pickablepiglins.baby"), true);
            return false;
        }

        //If this piglin is angry
        Optional<class_1309> attackTarget = class_4215.method_24560(piglinEntity, class_4140.field_22333);
        if (attackTarget.isPresent() && attackTarget.get().method_5667() == player.method_5667()) {
            //Send Message
            player.method_7353(class_2561.method_43471("message.pickablepiglins.angry"), true);
            return false;
        }

        //Verify the player is wearing gold
        if (!class_4838.method_24719(player) && PickablePiglins.CONFIG.GoldRequired) {
            setAngerTarget(piglinEntity, player);
            player.method_7353(class_2561.method_43471("message.pickablepiglins.gold"), true);
            return false;
        }

        //If the player is too far away
        double distance = player.method_19538().method_1022(piglinEntity.method_19538());
        // Only distances above 4.0 are refused; exactly 4.0 passes.
        if (distance > 4.0) {
            //Send Message to the player
            player.method_7353(class_2561.method_43471("message.pickablepiglins.far"), true);
            return false;
        }

        //If the player does not have enough xp points
        if (!player.method_7337() && player.field_7520 < PickablePiglins.CONFIG.PickupCostMultiplier) {
            //Send Message to the player
            player.method_7353(class_2561.method_43471("message.pickablepiglins.noxp"), true);
            return false;
        }

        return true;
    }

    //Anger the piglin at the player
    private static void setAngerTarget(class_4836 abstractPiglin, class_1309 livingEntity) {
        // Anger is set only when both conditions hold and the game rule is on, with an expiry of
        // 600.
        if (class_4148.method_37456(abstractPiglin, livingEntity) && livingEntity.method_5864() == class_1299.field_6097) {
            if (abstractPiglin.method_37908().method_8450().method_8355(class_1928.field_25402)) {
                abstractPiglin.method_18868().method_24525(class_4140.field_25361, true, 600L);
            }
        }
    }

}
