// Example: the game's part (a dedicated server, a client or singleplayer).
package launch;

import dev.architectury.networking.NetworkManager;
import dev.zalvitro.fishingindicators.LocalPlayerFishState;

import net.minecraft.*;

import java.util.*;

public final class Game {
    public static void main(String[] args) {
        int ticks = args[0].equals("client") ? 0 : Integer.parseInt(args[1]);
        if (args[0].equals("server")) {
            class_1536 hook = new class_1536(new class_3222(UUID.randomUUID(), (id, bytes) -> System.out.println(id + " " + HexFormat.of().formatHex(bytes))), ticks);
            for (int tick = 0; tick < ticks; tick++)
                hook.catchingFish(null);
            new class_1536(null, ticks).catchingFish(null);
            return;
        }
        // Sets the level and local player by hand, where the real client sets them when a world is
        // joined.
        class_310 minecraft = new class_310();
        minecraft.field_1687 = new class_638();
        minecraft.field_1724 = new class_746(UUID.randomUUID());
        class_1536 hook = new class_1536(minecraft.field_1724, ticks);
        if (args[0].equals("client")) {
            for (Scanner packets = new Scanner(System.in); packets.hasNext(); show(hook))
                NetworkManager.receive(class_2960.method_60654(packets.next()), HexFormat.of().parseHex(packets.next()));
        } else {
            class_1536 integratedServerHook = new class_1536(new class_3222(minecraft.field_1724.method_5667(), null), ticks);
            class_1536 otherHook = new class_1536(new class_3222(UUID.randomUUID(), null), ticks * 2);
            // Another player's hook ticks, is drawn and removed, and changes nothing.
            for (int tick = 0; tick < ticks; tick++, render(otherHook), show(hook)) {
                integratedServerHook.catchingFish(null);
                otherHook.catchingFish(null);
            }
            otherHook.onClientRemoval();
            show(hook);
        }
        hook.onClientRemoval();
        show(hook);
    }

    static void show(class_1536 hook) {
        System.out.println("progress " + LocalPlayerFishState.getHookProgress() + ", drawn " + render(hook).buffer);
    }

    static class_4597 render(class_1536 hook) {
        class_4597 buffers = new class_4597();
        // Always passes full-bright light, where the game passes the light at the hook's position.
        new class_906(new class_898()).render(hook, 0, 0, new class_4587(), buffers, 0xF000F0);
        return buffers;
    }
}
