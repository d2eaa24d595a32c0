// Stand-in for Minecraft's FishingHookRenderer.
package net.minecraft;

public class class_906 extends class_897<class_1536> {
    public class_906(class_898 dispatcher) { super(dispatcher); }

    /**
     * Draws nothing, where Minecraft's renderer draws the bobber and the line.
     */
    @Override
    public void render(class_1536 hook, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int light) {}
}
