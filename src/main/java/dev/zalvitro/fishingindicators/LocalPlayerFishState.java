package dev.zalvitro.fishingindicators;

import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Stores state related to the current player's FishingHook.
 */
public final class LocalPlayerFishState {
    static float lureTimeStart;
    static float lureTime;

    /**
     * Gets the FishingHook's progress, where 0 means that it is currently unlured
     * and 1 means that it is about to spring a lure.
     */
    public static float getHookProgress() {
        // lureTime counts down from lureTimeStart, so 40 left of 100 gives 0.6. When both are
        // zero, as after reelOut, the result is NaN.
        return 1.0f - (lureTime / lureTimeStart);
    }

    public static boolean isOwnHook(class_1536 hook) {
        class_1657 owner = hook.method_6947();
        class_746 localPlayer = class_310.method_1551().field_1724;
        return owner != null && localPlayer != null && owner.method_5667().equals(localPlayer.method_5667());
    }

    /** Invoked when the player's FishingHook is withdrawn and no longer exists. */
    public static void reelOut() {
        lureTimeStart = 0;
        lureTime = 0;

        IndicatorRenderer.reset();
    }

    /** Sets the time until the player's FishingHook springs a lure. */
    public static void setTimeUntilLured(int ticks) {
        // Throws if no world is loaded.
        class_638 level = class_310.method_1551().field_1687;
        if (level == null)
            throw new RuntimeException("Attempted to invoke setTimeUntilLured when no world is currently loaded.");

        float secondsPerTick = level.method_54719().method_54749() / 1000.0f;
        // Negative tick counts are treated as zero.
        float time = Math.max(0, ticks) / secondsPerTick;

        // A rising countdown starts a new wait, and progress stays within 0..1.
        if (time > lureTime)
            lureTimeStart = time; // reeling out or in will reset those values
        lureTime = time;
    }
}
