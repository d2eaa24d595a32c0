/*
 * Feeds the client-side fishing state. After a hook's catchingFish runs on the client, the hook's
 * field_7174 value is passed as ticks to LocalPlayerFishState.setTimeUntilLured. When the hook is
 * removed on the client, the state and the indicator are reset.
 */
package dev.zalvitro.fishingindicators.mixin.client;

import dev.zalvitro.fishingindicators.LocalPlayerFishState;

import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1536.class)
public abstract class FishingHookClientMixin {
    @Shadow
    private int field_7174;

    @Inject(method = "catchingFish", at = @At("TAIL"))
    void catchingFish(class_2338 blockPos, CallbackInfo ci) {
        class_1657 owner = ((class_1536)(Object)this).method_6947();
        class_746 localPlayer = class_310.method_1551().field_1724;

        // Hooks without an owner, hooks seen before a local player exists, and hooks owned by
        // another player leave the shared state untouched.
        if (owner == null || localPlayer == null)
            return;

        if (!owner.method_5667().equals(localPlayer.method_5667()))
            return;

        LocalPlayerFishState.setTimeUntilLured(field_7174);
    }

    @Inject(method = "onClientRemoval", at = @At("HEAD"))
    void onClientRemoval(CallbackInfo ci) {
        if (LocalPlayerFishState.isOwnHook((class_1536)(Object)this))
            LocalPlayerFishState.reelOut();
    }
}
