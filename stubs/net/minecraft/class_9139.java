// Stand-in for Minecraft's StreamCodec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A record of two functions, where Minecraft's StreamCodec is an interface with decode and encode
 * methods.
 */
public record class_9139<B, V>(Function<B, V> decode, BiConsumer<B, V> encode) {
    public static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter, Function<T1, C> factory) {
        return new class_9139<>(buffer -> factory.apply(codec.decode.apply(buffer)), (buffer, value) -> codec.encode.accept(buffer, getter.apply(value)));
    }
}
