/*
 * Fabric entry point: when the loader initializes the mod, it runs the shared
 * FishingIndicators.init.
 */
package dev.zalvitro.fishingindicators.fabric;

import dev.zalvitro.fishingindicators.FishingIndicators;

import net.fabricmc.api.ModInitializer;

public final class FishingIndicatorsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        FishingIndicators.init();
    }
}
