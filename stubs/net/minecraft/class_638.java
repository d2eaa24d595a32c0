// Stand-in for Minecraft's ClientLevel.
package net.minecraft;

public class class_638 {
    /**
     * Keeps a default manager, where the real level's follows the server's tick rate.
     */
    private final class_8921 tickRateManager = new class_8921();

    public class_8921 method_54719() { return tickRateManager; }
}
