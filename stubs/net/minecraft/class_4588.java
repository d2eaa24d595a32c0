// Stand-in for Minecraft's VertexConsumer: keeps what its vertices get.
package net.minecraft;

public class class_4588 {
    private final class_2960 texture;
    public float minU = 1, maxU;
    public int alpha, light;

    public class_4588(class_2960 texture) { this.texture = texture; }

    /**
     * Discards positions and keeps only the u range, last alpha and light, where a real consumer
     * writes every vertex.
     */
    public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) { return this; }
    public class_4588 method_39415(int argb) { alpha = argb >>> 24; return this; }
    public class_4588 method_22913(float u, float v) { minU = Math.min(minU, u); maxU = Math.max(maxU, u); return this; }
    public class_4588 method_22922(int overlay) { return this; }
    public class_4588 method_60803(int light) { this.light = light; return this; }
    public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) { return this; }

    @Override
    public String toString() { return texture + ", u " + minU + " to " + maxU + ", alpha " + alpha + ", light " + light; }
}
