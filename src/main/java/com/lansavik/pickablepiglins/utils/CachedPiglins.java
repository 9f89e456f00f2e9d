package com.lansavik.pickablepiglins.utils;

import com.lansavik.pickablepiglins.items.PiglinItem;
import com.lansavik.pickablepiglins.network.ClientUpdatePacket;
import com.lansavik.pickablepiglins.network.ConvertPacket;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4836;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Client and server methods here share one static map, so both sides write to the same map when
 * they run in one process.
 */
public class CachedPiglins {

    //Cache what piglins should exist
    public static void cache(class_4836 piglin) {
        UUID piglinUUID = piglin.method_5667();

        // These values are reset to 0 before caching, so every cached piglin holds the same values
        // for them whatever its state when it was picked up. put replaces any earlier entry with
        // this UUID.
        piglin.field_6283 = 0;
        piglin.field_6220 = 0;
        piglin.field_5982 = 0;
        piglin.field_6004 = 0;
        piglin.method_36456(0);
        piglin.method_36457(0);
        piglin.field_6241 = 0;
        piglin.field_6259 = 0;
        piglin.field_6213 = 0;
        piglin.method_6125(0);
        piglin.field_6014 = 0;
        piglin.field_5969 = 0;
        piglin.field_6251 = 0;

        cachedPiglins.put(piglinUUID, piglin);
    }

    //Uncache what piglins should exist
    public static void uncache(UUID uuid, @Nullable class_1937 level) {
        // An unknown UUID returns without notifying clients, so repeated calls send at most one
        // removal.
        if (!cachedPiglins.containsKey(uuid)) {
            return;
        }

        cachedPiglins.remove(uuid);
        sendRemovePiglin(level, uuid);
    }

    //Get a piglin from the cache or create one
    public static class_4836 getCached(class_1799 stack, class_1937 level) {
        class_2487 nbt = stack.method_7911("EntityTag");

        //v1 = replace empty items with modified items
        if (!nbt.method_10545("VERSION") || nbt.method_10550("VERSION") != PiglinItem.VERSION) {
            ConvertPacket.requestConvert(stack);
        }

        //If it doesn't have a tag
        if (!nbt.method_25928("UUID")) {
            // Callers must handle null here and from get.
            return null;
        }

        //Try to get it from the cache
        UUID uuid = nbt.method_25926("UUID");
        if (!cachedPiglins.containsKey(uuid)) {
            // On the client a miss only sends a request and returns null until the reply arrives.
            return get(stack, nbt, uuid, level);
        }

        return cachedPiglins.get(uuid);
    }

    /**
     * Creates a piglin from this item and caches it
     * 
     * @param stack The item stack containing the piglin to create
     * @param nbt The item stack's NBT data
     * @param uuid The uuid of this piglin
     * @param level The level this piglin will be created in
     * 
     * @return The piglin if it was made, or null for lack of data
     */
    public static class_4836 get(class_1799 stack, class_2487 nbt, UUID uuid, class_1937 level) {
        // A null level falls back to the overworld set by load; before load has run, this returns
        // null.
        if (level == null) {
            if (overworldLevel == null) {
                return null;
            }
            level = overworldLevel;
        }

        //If we are not on the server, request the piglin from it
        if (!(level instanceof class_3218)) {
            ClientUpdatePacket.requestUpdate(uuid);
            return null;
        }

        class_4836 piglin = createPiglin(uuid, nbt, level);
        if (piglin == null) {
            return null;
        }

        //If the item has a name, give it to the entity
        if (stack.method_7938()) {
            piglin.method_5665(stack.method_7964());
        }

        //Cache the piglin for later
        cache(piglin);
        return piglin;
    }

    //Update an existing item to v1
    public static void updateOld(class_2487 nbt) {
        // Before load sets the overworld nothing is built, and the tag keeps no VERSION, so
        // getCached asks for conversion again next time.
        if (overworldLevel == null) {
            return;
        }

        // Tags with a "removing" key are left unconverted.
        if (nbt.method_10545("removing")) {
            return;
        }

        //Create the piglin
        class_1299<class_4836> type = class_1299.field_22281;
        class_4836 piglin = type.method_5883(overworldLevel);
        if (piglin == null) {
            return;
        }

        //Set data on the piglin
        piglin.method_5651(nbt);

        //Set UUID if it's not set
        if (!nbt.method_10545("VERSION")) {
            piglin.method_5749(nbt);
            nbt.method_25927("UUID", piglin.method_5667());
        }

        //Set VERSION
        nbt.method_10569("VERSION", PiglinItem.VERSION);

        UUID uuid = piglin.method_5667();

        //We have the piglin cache it and send it to clients
        cache(piglin);
        // Every player in the overworld is sent the new piglin so their caches match the server's.
        overworldLevel.method_18456().forEach(player -> sendCachedPiglin((class_3222) player, uuid));
    }

    //Get a piglin if it's in the cache
    @Environment(EnvType.CLIENT)
    public static class_4836 getRender(UUID piglinUUID) {

        //If we have the piglin cached, render it
        if (cachedPiglins.containsKey(piglinUUID)) {
            return cachedPiglins.get(piglinUUID);
        }

        //Request this piglin if it isn't available
        ClientUpdatePacket.requestUpdate(piglinUUID);

        //Return null, the piglin will arrive later
        return null;
    }

    //Is there a piglin cached right here
    @Environment(EnvType.CLIENT)
    public static boolean hasPiglin(UUID uuid) {
        return cachedPiglins.containsKey(uuid);
    }

    @Environment(EnvType.CLIENT)
    public static void updateBE(TreeMap<UUID, class_1799> cachedPiglins) {
        cachedPiglins.forEach((uuid, stack) ->
            ClientUpdatePacket.requestUpdate(uuid)
        );
    }

    private final static ConcurrentSkipListMap<UUID, class_4836> cachedPiglins = new ConcurrentSkipListMap<>();

    //We need this to load data, but it's null at startup. 
    private static class_1937 overworldLevel;

    //Create a piglin
    private static class_4836 createPiglin(UUID piglinUUID, class_2487 piglinTag, class_1937 level) {
        //Create the piglin
        class_1299<class_4836> type = class_1299.field_22281;
        class_4836 piglin = type.method_5883(level);
        if (piglin == null) {
            return null;
        }
        level.method_16107().method_15396("createPiglin");

        //Set data on the piglin
        piglin.method_5651(piglinTag);
        piglin.method_5749(piglinTag);
        piglin.method_5826(piglinUUID);

        //Manually set isBaby
        if (piglinTag.method_10545("IsBaby")) {
            piglin.method_7217(piglinTag.method_10577("IsBaby"));
        }

        level.method_16107().method_15407();

        return piglin;
    }

    //Sending
    
    //Send a cached piglin to a client
    public static void sendCachedPiglin(class_3222 player, UUID requestedUUID) {
        // An unknown UUID gets no reply; getRender then requests it again on the client's next
        // lookup.
        if (!cachedPiglins.containsKey(requestedUUID)) { return; }

        ClientUpdatePacket.sendToPlayer(requestedUUID, cachedPiglins.get(requestedUUID).method_5647(new class_2487()), player);
    }

    //Set to remove a piglin if it exists
    public static void sendRemovePiglin(class_1937 level, UUID uuid) {
        if (level == null) {
            if (overworldLevel == null) {
                return;
            }
            level = overworldLevel;
        }

        if (level.field_9236) {
            return;
        }

        // A null tag is the removal message: receiveCachedPiglin treats null as removal.
        level.method_18456().forEach(p -> {
            ClientUpdatePacket.sendToPlayer(uuid, null, (class_3222) p);
        });
    }

    //Update a cached piglin to a client
    @Environment(EnvType.CLIENT)
    public static void receiveCachedPiglin(UUID piglinUUID, class_2487 piglinTag, class_1937 level) {
        if (piglinTag == null) {
            cachedPiglins.remove(piglinUUID);
            return;
        }
        // In one process the server's copy stays: a client copy replaces only a client copy.
        class_4836 cached = cachedPiglins.get(piglinUUID);
        if (cached != null && !cached.method_37908().field_9236) {
            return;
        }

        class_4836 piglin = createPiglin(piglinUUID, piglinTag, level);
        // A failed build drops any older copy instead of keeping stale data.
        if (piglin == null) {
            cachedPiglins.remove(piglinUUID);
            return;
        }

        cachedPiglins.put(piglinUUID, piglin);
    }

    //Remove a cached piglin from a client
    @Environment(EnvType.CLIENT)
    public static void receiveRemovePiglin(UUID piglinUUID) {
        cachedPiglins.remove(piglinUUID);
    }

    /**
     * Each entry is written as a compound with "Key" holding the UUID and "Value" holding the
     * entity data, the layout load reads back.
     */
    public static void save(Path saveDir) {
        class_2499 tag = new class_2499();

        //Go through every piglin
        for (Map.Entry<UUID, class_4836> piglin : cachedPiglins.entrySet()) {
            class_2487 piglinTag = new class_2487();

            //Store its UUID as the key
            piglinTag.method_25927("Key", piglin.getKey());

            class_2487 piglinData = new class_2487();
            piglin.getValue().method_5647(piglinData);
            piglinTag.method_10566("Value", piglinData);
            tag.add(piglinTag);
        }

        class_2487 data = new class_2487();
        data.method_10566("piglins", tag);

        // The directory is created on first save so the file write has a folder to go into.
        if (!saveDir.toFile().exists()) {
            saveDir.toFile().mkdirs();
        }

        Path saveFile = saveDir.resolve("piglins.shift");

        try {
            class_2507.method_30614(data, saveFile);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, so a failed save reaches the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * @param saveDir The save directory where to load the piglins from
     * @param server The minecraft server (to load levels in)
     */
    public static void load(Path saveDir, MinecraftServer server) {
        // Cleared and the overworld set before the file check, so a missing file still leaves an
        // empty cache and a usable overworld.
        cachedPiglins.clear();
        overworldLevel = server.method_30002();

        //Create the file path and return if it doesn't exist
        Path saveFile = saveDir.resolve("piglins.shift");
        if (!saveFile.toFile().exists()) {
            return;
        }

        class_2487 saveFileTag;

        try {
            saveFileTag = class_2507.method_30613(saveFile, class_2505.method_53898());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (saveFileTag == null) {
            return;
        }

        if (!saveFileTag.method_10545("piglins")) {
            return;
        }

        class_2499 tag = saveFileTag.method_10554("piglins", 10);
        for (class_2520 piglin : tag) {
            // Entries that are not class_2487 are skipped.
            if (piglin instanceof class_2487 piglinData) {
                class_2487 piglinTag = piglinData.method_10562("Value");
                UUID piglinUUID = piglinData.method_25926("Key");
                class_4836 entity = createPiglin(piglinUUID, piglinTag, server.method_30002());
                cachedPiglins.put(piglinUUID, entity);
            }
        }
    }
}
