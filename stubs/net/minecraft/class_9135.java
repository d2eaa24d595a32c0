// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Integer> field_49675 = new class_9139<>(ByteBuf::readInt, ByteBuf::writeInt);
}
