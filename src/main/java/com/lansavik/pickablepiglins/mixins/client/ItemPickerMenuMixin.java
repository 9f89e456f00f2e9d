/*
 * These client-side hooks on the creative picker menu use RemovePiglinPacket to tell the server
 * when a piglin item leaves the cursor or is moved out of a slot, so the server can drop the
 * cached piglin. Both paths read the item's EntityTag and send nothing unless it holds a UUID.
 */
package com.lansavik.pickablepiglins.mixins.client;

import com.lansavik.pickablepiglins.items.PiglinItem;
import com.lansavik.pickablepiglins.network.RemovePiglinPacket;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_481.class_483.class)
public abstract class ItemPickerMenuMixin extends class_1703 {

    @Shadow @Final private class_1703 field_29349;

    /**
     * This constructor is only needed so the class compiles against class_1703. Extending
     * class_1703 is what gives the mixin access to the inherited field_7761 slot list.
     */
    protected ItemPickerMenuMixin(@Nullable class_3917<?> menuType, int i) {
        super(menuType, i);
    }

    @Inject(method ="setCarried", at = @At("HEAD"))
    private void setCarriedImpl(class_1799 itemStack, CallbackInfo ci) {
        // The carried stack is read from field_29349 before it is replaced. Going from a piglin
        // item to an empty stack is treated as a removal.
        if (field_29349.method_34255().method_7909() instanceof PiglinItem && itemStack.method_7960()) {
            class_2487 nbt = field_29349.method_34255().method_7911("EntityTag");
            if (nbt.method_25928("UUID")) {
                RemovePiglinPacket.sendToServer(nbt.method_25926("UUID"));
            }
        }
    }

    /**
     * Shift BEFORE places the check ahead of setByPlayer, while the slot at slotIndex still holds
     * the piglin item that is about to be replaced.
     */
    @Inject(method = "quickMoveStack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/Slot;setByPlayer(Lnet/minecraft/world/item/ItemStack;)V", shift = At.Shift.BEFORE))
    private void quickMoveStackImpl(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> cir) {
        if (this.field_7761.get(slotIndex).method_7677().method_7909() instanceof PiglinItem) {
            class_2487 nbt = this.field_7761.get(slotIndex).method_7677().method_7911("EntityTag");
            if (nbt.method_25928("UUID")) {
                RemovePiglinPacket.sendToServer(nbt.method_25926("UUID"));
            }
        }
    }

}
