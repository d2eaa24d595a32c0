// Stand-in for Minecraft's ServerPlayer, with a connection that takes packets.
package net.minecraft;

import java.util.UUID;
import java.util.function.BiConsumer;

public class class_3222 extends class_1657 {
    public final BiConsumer<class_2960, byte[]> connection;

    public class_3222(UUID uuid, BiConsumer<class_2960, byte[]> connection) {
        super(uuid);
        this.connection = connection;
    }
}
