// Stand-in for Minecraft's Player.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final UUID uuid;

    /**
     * Takes only a UUID, where Minecraft's Player is built from a level, position and game
     * profile.
     */
    public class_1657(UUID uuid) { this.uuid = uuid; }
    public UUID method_5667() { return uuid; }
}
