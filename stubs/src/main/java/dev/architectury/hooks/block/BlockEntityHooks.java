// Stand-in for Architectury API's block entity hooks.
package dev.architectury.hooks.block;

import net.minecraft.*;

public final class BlockEntityHooks {
    public static void syncData(class_2586 blockEntity) {
        class_310 client = class_310.method_1551();
        class_2596<class_2602> packet = blockEntity.method_38235();
        // Applies the packet to the local client world directly; Architectury sends it to players
        // watching the block.
        if (client != null && packet != null && client.server == blockEntity.method_10997().method_8503()) packet.method_11054(client.field_1687);
    }
}
