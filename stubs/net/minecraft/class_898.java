// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    /**
     * Stays the identity rotation, where Minecraft's follows the camera every frame.
     */
    private final Quaternionf cameraOrientation = new Quaternionf();

    public Quaternionf method_24197() { return cameraOrientation; }
}
