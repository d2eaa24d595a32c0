// Stand-in for Minecraft's ResourceLocation: ns:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    /**
     * A location without a colon throws here, unlike Minecraft, which defaults the namespace to
     * minecraft.
     */
    public static class_2960 method_60654(String location) { return new class_2960(location.split(":")[0], location.split(":")[1]); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
