// Stand-in for Minecraft's MultiBufferSource: loads the texture, as the texture manager does.
package net.minecraft;

public class class_4597 {
    public class_4588 buffer;

    public class_4588 getBuffer(class_1921 renderType) {
        class_2960 texture = renderType.texture();
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        return buffer = new class_4588(texture);
    }
}
