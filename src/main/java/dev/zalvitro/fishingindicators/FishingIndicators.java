/*
 * Sets up the lure-time packet on each side. The server registers the payload type so that it can
 * send it. A client registers a receiver that hands each payload's lure time to
 * LocalPlayerFishState.setTimeUntilLured, which throws if no world is loaded.
 */
package dev.zalvitro.fishingindicators;

import com.mojang.logging.LogUtils;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.zalvitro.fishingindicators.network.LureTimePayload;

import net.minecraft.class_2960;

import org.slf4j.Logger;

public final class FishingIndicators {
    public static final Logger LOG = LogUtils.getLogger();
    public static final String MOD_ID = "fishingindicators";

    /** A packet containing the amount of ticks a FishingHook's owner has to wait till a catch can occur. */
    public static final class_2960 REEL_TIME_PACKET_ID = class_2960.method_60655(MOD_ID, "reel_time");

    public static void init() {
        // Any environment other than Env.SERVER takes the client path, so exactly one of the two
        // setups runs.
        if (Platform.getEnvironment() == Env.SERVER)
            serverInit();
        else
            clientInit();
    }

    public static void serverInit() {
        NetworkManager.registerS2CPayloadType(LureTimePayload.ID, LureTimePayload.CODEC);
    }

    public static void clientInit() {
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, LureTimePayload.ID, LureTimePayload.CODEC, (message, context) -> {
            LocalPlayerFishState.setTimeUntilLured(message.lureTime());
        });
    }
}
