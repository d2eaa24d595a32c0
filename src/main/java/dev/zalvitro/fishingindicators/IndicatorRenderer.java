/*
 * Draws a fading indicator quad for the local player's hook, choosing one of 26 side-by-side
 * texture frames from LocalPlayerFishState.getHookProgress and stepping its alpha on each render
 * call. Alpha and fade state are static and shared across calls; reset() zeroes them, and
 * LocalPlayerFishState.reelOut calls it when the hook goes away.
 */
package dev.zalvitro.fishingindicators;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_898;

public final class IndicatorRenderer {
    static final class_1921 INDICATOR_RENDER_TYPE = class_1921.method_29379(class_2960.method_60654("fishingindicators:textures/indicator.png"));

    /** The amount of frames in the used texture. */
    static final int FRAMES = 26;

    /**
     * Alpha change per render call; from 0 it takes 13 calls to reach 255 (12 × 20 = 240, then the
     * 13th step is clamped).
     */
    static final int FADE_SPEED = 20;

    static int currentAlpha = 0;
    enum FadeState {
        NONE,
        FADE_IN,
        FADE_OUT
    }
    static FadeState fadeState;

    /**
     * Subtracting 0.5 centres the unit quad from render on the origin, and currentAlpha is packed
     * into the top byte over opaque white.
     */
    static void vertex(class_4588 vertexConsumer, class_4587.class_4665 pose, int light, float x, int y, float u, float v) {
        vertexConsumer
            .method_56824(pose, x - 0.5F, y - 0.5F, 0.0F)
            .method_39415(0xFFFFFF | (currentAlpha << 24))
            .method_22913(u, v)
            .method_22922(class_4608.field_21444)
            .method_60803(light)
            .method_60831(pose, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Resets the rendered indicator as if it was just created.
     */
    public static void reset() {
        currentAlpha = 0;
        fadeState = FadeState.NONE;
    }

    public static void render(class_4587 poseStack, class_4597 bufferSrc, int light, class_898 dispatch) {
        poseStack.method_22903();
        poseStack.method_22905(0.5F, 0.5F, 0.5F);
        poseStack.method_46416(1.0F, 1.0F, 1.0F);
        poseStack.method_22907(dispatch.method_24197());
        class_4587.class_4665 pose = poseStack.method_23760();

        float progress = LocalPlayerFishState.getHookProgress();
        // Progress 0.5 gives frame 13 of 0..25, while progress 1.0 gives 26, which the next branch
        // clamps. A NaN progress casts to frame 0 and never starts a fade-in.
        int frame = (int)(progress * FRAMES);

        // prevent the rendering of NaN%
        if (frame == FRAMES) {
            // if we're gonna overrun, then fade out on the last frame and stay faded out there
            fadeState = FadeState.FADE_OUT;
            frame = FRAMES - 1;
        }
        else if (currentAlpha != 255 && !Float.isNaN(progress) && fadeState != FadeState.FADE_IN) {
            fadeState = FadeState.FADE_IN;
        }

        if (fadeState == FadeState.FADE_OUT) {
            if (currentAlpha != 0)
                currentAlpha = Math.clamp(currentAlpha - FADE_SPEED, 0, 255);
            else
                fadeState = FadeState.NONE;
        }
        else if (fadeState == FadeState.FADE_IN) {
            if (currentAlpha != 255)
                currentAlpha = Math.clamp(currentAlpha + FADE_SPEED, 0, 255);
            else
                fadeState = FadeState.NONE;
        }

        // Each frame spans 1/26 of the texture width, so frame 13 samples u from 0.5 to about
        // 0.538.
        float extent = (1.0f / FRAMES);
        float u1 = extent * frame;
        float u2 = u1 + extent;

        class_4588 vertexConsumer = bufferSrc.getBuffer(INDICATOR_RENDER_TYPE);

        // Corners run (0,0), (1,0), (1,1), (0,1), with v = 1 at y = 0 and v = 0 at y = 1.
        vertex(vertexConsumer, pose, light, 0.0F, 0, u1, 1.0F);
        vertex(vertexConsumer, pose, light, 1.0F, 0, u2, 1.0F);
        vertex(vertexConsumer, pose, light,1.0F, 1, u2, 0.0F);
        vertex(vertexConsumer, pose, light, 0.0F, 1, u1, 0.0F);

        poseStack.method_22909();
    }
}
