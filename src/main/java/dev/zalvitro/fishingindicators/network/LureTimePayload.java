package dev.zalvitro.fishingindicators.network;

import dev.zalvitro.fishingindicators.FishingIndicators;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/** Sent from the server to a player to set the time until a FishingHook springs a lure. */
public record LureTimePayload(int lureTime) implements class_8710 {
    /**
     * The server registration and the client receiver are both keyed on this ID.
     */
    public static final class_8710.class_9154<LureTimePayload> ID = new class_8710.class_9154<>(FishingIndicators.REEL_TIME_PACKET_ID);
    /**
     * Encodes only lureTime, using field_49675. The getter and constructor must stay paired with
     * this single field.
     */
    public static final class_9139<class_9129, LureTimePayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, LureTimePayload::lureTime,
            LureTimePayload::new
    );

    @Override
    public @NotNull class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
