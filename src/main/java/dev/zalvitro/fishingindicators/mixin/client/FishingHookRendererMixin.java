/*
 * Draws the mod's indicator over a fishing hook after the hook renderer has finished drawing it,
 * and only for the local player's own hook; other hooks render as before.
 */
package dev.zalvitro.fishingindicators.mixin.client;

import dev.zalvitro.fishingindicators.IndicatorRenderer;
import dev.zalvitro.fishingindicators.LocalPlayerFishState;

import net.minecraft.class_1536;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_906;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_906.class)
public abstract class FishingHookRendererMixin extends class_897<class_1536> {
    /**
     * Needed only so the class compiles against its superclass's constructor.
     */
    FishingHookRendererMixin(class_898 dispatcher) {
        super(dispatcher);
    }

    @Inject(method = "render", at = @At("TAIL"))
    void render(class_1536 hook, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int light, CallbackInfo ci) {
        // Reuses the pose stack, buffers and light the hook was drawn with, and passes the
        // inherited dispatcher field.
        if (LocalPlayerFishState.isOwnHook(hook))
            IndicatorRenderer.render(poseStack, buffers, light, field_4676);
    }
}
