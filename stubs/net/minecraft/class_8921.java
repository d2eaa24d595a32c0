// Stand-in for Minecraft's TickRateManager, at 20 ticks a second.
package net.minecraft;

public class class_8921 {
    public float method_54749() { return 1000.0f / 20; }
}
