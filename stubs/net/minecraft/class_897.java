// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T> {
    protected final class_898 field_4676;

    protected class_897(class_898 dispatcher) { this.field_4676 = dispatcher; }
    /**
     * Draws nothing, where Minecraft's base render may draw the name tag.
     */
    public void render(T entity, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int light) {}
}
