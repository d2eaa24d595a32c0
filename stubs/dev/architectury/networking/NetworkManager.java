// Stand-in for Architectury's NetworkManager.
package dev.architectury.networking;

import io.netty.buffer.ByteBufUtil;

import net.minecraft.*;

import java.util.*;
import java.util.function.*;

public final class NetworkManager {
    public enum Side { S2C }

    private static final Map<class_2960, class_9139<? super class_9129, ?>> CODECS = new HashMap<>();
    private static final Map<class_2960, Consumer<class_9129>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerS2CPayloadType(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
        CODECS.put(type.id(), codec);
    }

    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec, BiConsumer<T, Object> receiver) {
        // Ignores the side and hands the receiver a null context, unlike Architectury, which
        // passes a PacketContext.
        RECEIVERS.put(type.id(), buffer -> receiver.accept(codec.decode().apply(buffer), null));
    }

    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        class_9129 buffer = new class_9129();
        ((class_9139<class_9129, class_8710>) CODECS.get(payload.method_56479().id())).encode().accept(buffer, payload);
        player.connection.accept(payload.method_56479().id(), ByteBufUtil.getBytes(buffer));
    }

    public static void receive(class_2960 id, byte[] bytes) {
        RECEIVERS.get(id).accept((class_9129) new class_9129().writeBytes(bytes));
    }
}
