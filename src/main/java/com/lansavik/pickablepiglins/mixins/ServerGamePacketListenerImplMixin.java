/*
 * Hooks the start of the server's handling of a creative slot packet, so that emptying a slot that
 * holds a piglin item also removes that piglin from CachedPiglins. The hook runs at HEAD, before
 * the slot is overwritten, so the old stack and its stored UUID can still be read. uncache then
 * tells every player in the level to drop the piglin.
 */
package com.lansavik.pickablepiglins.mixins;

import com.lansavik.pickablepiglins.items.PiglinItem;
import com.lansavik.pickablepiglins.utils.CachedPiglins;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerGamePacketListenerImplMixin {

    @Shadow public class_3222 field_14140;

    @Inject(method = "handleSetCreativeModeSlot", at = @At("HEAD"))
    private void handleSetCreativeModeSlot_piglins(class_2873 serverboundSetCreativeModeSlotPacket, CallbackInfo ci) {
        if (field_14140.field_13974.method_14268()) {
            class_1799 newStack = serverboundSetCreativeModeSlotPacket.method_12479();
            // Only an empty incoming stack counts as a removal. Putting a new piglin item into a
            // slot is left alone.
            if (newStack.method_7960()) {
                int slotIndex = serverboundSetCreativeModeSlotPacket.method_12481();
                class_1799 targetStack = field_14140.field_7498.method_7611(slotIndex).method_7677();
                if (targetStack.method_7909() instanceof PiglinItem) {
                    //If this item has a uuid attached
                    class_2487 nbt = targetStack.method_7911("EntityTag");
                    if (nbt.method_25928("UUID")) {
                        //Remove the piglin
                        CachedPiglins.uncache(nbt.method_25926("UUID"), field_14140.method_37908());
                    }
                }
            }
        }
    }

}
