/*
 * NeoForge entry point: the mod loader instantiates this class, and its constructor calls
 * FishingIndicators.init.
 */
package dev.zalvitro.fishingindicators.neoforge;

import dev.zalvitro.fishingindicators.FishingIndicators;

import net.neoforged.fml.common.Mod;

@Mod(FishingIndicators.MOD_ID)
public final class FishingIndicatorsNeoForge {
    public FishingIndicatorsNeoForge() {
        FishingIndicators.init();
    }
}
