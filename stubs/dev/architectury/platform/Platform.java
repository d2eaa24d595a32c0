// Stand-in for Architectury's Platform.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    public static Env getEnvironment() {
        // Reads the game.side system property, unlike Architectury, which asks the mod loader.
        return Env.valueOf(System.getProperty("game.side"));
    }
}
