// Stand-in for Minecraft's FishingHook.
package net.minecraft;

public class class_1536 {
    private final class_1657 owner;
    private int field_7174;

    public class_1536(class_1657 owner, int ticksUntilLured) {
        this.owner = owner;
        this.field_7174 = ticksUntilLured;
    }

    public class_1657 method_6947() { return owner; }
    /**
     * Only lowers the lure countdown by one per call, never below zero, where Minecraft's method
     * also rolls random bites and hooking.
     */
    public void catchingFish(class_2338 blockPos) { field_7174 = Math.max(0, field_7174 - 1); }
    public void onClientRemoval() {}
}
