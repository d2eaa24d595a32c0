/*
 * Runs the mod end to end in child JVMs through launch.Launcher, feeding hex-encoded reel_time
 * packets on stdin and comparing the printed progress and draw lines exactly. One test instead
 * runs in-process and checks that a packet arriving with no level loaded fails.
 */
package dev.zalvitro.fishingindicators;

import dev.architectury.networking.NetworkManager;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class FishingIndicatorsTest {
    /** Starts the mod as ./run does; returns what the game printed. */
    static String run(String input, String... args) throws IOException {
        // Uses the same Java and classpath as the test, so the child sees the compiled mod, its
        // resources and the stubs.
        ProcessBuilder command = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "launch.Launcher");
        command.command().addAll(List.of(args));
        Process game = command.start();
        // Closing stdin ends the client's Scanner loop, so the child can exit and readAllBytes
        // returns.
        game.getOutputStream().write(input.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    static String packet(int ticks) {
        // Encodes the tick count as 8 hex digits of a 4-byte int, e.g. 40 gives "00000028", which
        // Game parses back into the packet bytes.
        return "fishingindicators:reel_time " + HexFormat.of().toHexDigits(ticks) + "\n";
    }

    /** Progress, then the indicator's frame (of 26) and alpha. */
    static String shown(String progress, int frame, int alpha) {
        // Uses the same float operations as the expected output, because the printed float text is
        // compared character for character.
        float u = 1.0f / IndicatorRenderer.FRAMES * frame;
        // 15728880 is 0xF000F0, the light Game passes to every render call.
        return "progress " + progress + ", drawn fishingindicators:textures/indicator.png, u " + u + " to " + (u + 1.0f / IndicatorRenderer.FRAMES) + ", alpha " + alpha + ", light 15728880\n";
    }

    @Test
    void dedicatedServerSendsTheLureTimeToTheHooksServerPlayerOwnerOnly() throws IOException {
        // With 2 ticks the owned hook's packets carry 1 then 0, and the hook with no owner sends
        // nothing.
        assertEquals(packet(1) + packet(0), run("", "server", "2"));
    }

    @Test
    void clientReceivesTheLureTimeStaysFadedOutOnTheLastFrameWhileLuredAndResetsOnRemoval() throws IOException {
        // The first packet, 40, gives progress 0.0, so 10 later gives 0.75. Zeros hold progress at
        // 1.0 while alpha drops to 0. A later 20 restarts at 0.0, and removal gives NaN.
        assertEquals(shown("0.0", 0, 20) + shown("0.75", 19, 40) + shown("1.0", 25, 20) + shown("1.0", 25, 0).repeat(3) + shown("0.0", 0, 20) + shown("NaN", 0, 0),
                run(packet(40) + packet(10) + packet(0).repeat(4) + packet(20), "client", "neoforge"));
    }

    @Test
    void receivingTheLureTimeWithNoLevelLoadedThrows() {
        FishingIndicators.clientInit();
        new class_310();
        // Four zero bytes encode a tick count of 0; the client object has no level set, so
        // handling the packet must throw.
        assertThrows(RuntimeException.class, () -> NetworkManager.receive(FishingIndicators.REEL_TIME_PACKET_ID, new byte[4]));
    }

    @Test
    void onlyTheLocalPlayersHookSetsProgressAndIsDrawnFadingInOnItsFrameThenOutOnTheLast() throws IOException {
        // Three ticks give progress 0.0, 0.5 and 1.0. The other player's hook is then removed and
        // progress stays 1.0. Removing the own hook gives NaN.
        assertEquals(shown("0.0", 0, 20) + shown("0.5", 13, 40) + shown("1.0", 25, 20) + shown("1.0", 25, 0) + shown("NaN", 0, 0), run("", "singleplayer", "3"));
    }
}
