// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
    /**
     * Carries no registry access, unlike RegistryFriendlyByteBuf.
     */
    public class_9129() { super(UnpooledByteBufAllocator.DEFAULT, 16, Integer.MAX_VALUE); }
}
