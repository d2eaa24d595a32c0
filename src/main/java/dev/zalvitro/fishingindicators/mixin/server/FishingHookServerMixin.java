/*
 * On the server, after a hook's catchingFish finishes, sends the owner a LureTimePayload carrying
 * the hook's field_7174 value, which the client then turns into indicator progress.
 */
package dev.zalvitro.fishingindicators.mixin.server;

import dev.architectury.networking.NetworkManager;
import dev.zalvitro.fishingindicators.FishingIndicators;
import dev.zalvitro.fishingindicators.network.LureTimePayload;

import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1536.class)
public abstract class FishingHookServerMixin {
    @Shadow
    private int field_7174;

    /**
     * TAIL placement reads field_7174 after catchingFish has run.
     */
    @Inject(method = "catchingFish", at = @At("TAIL"))
    void catchingFish(class_2338 blockPos, CallbackInfo ci) {
        class_1657 ownerPlayer = ((class_1536)(Object)this).method_6947();
        // A null owner also fails this pattern match, so ownerless hooks and hooks with owners
        // that are not a class_3222 only log a warning and send nothing.
        if (!(ownerPlayer instanceof class_3222 owner)) {
            FishingIndicators.LOG.warn("A FishingHook has a owner that isn't a ServerPlayer! ({})", ownerPlayer);
            return;
        }

        NetworkManager.sendToPlayer(owner, new LureTimePayload(field_7174));
    }
}
