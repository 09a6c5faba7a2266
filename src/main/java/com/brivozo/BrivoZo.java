/*
 * Registers the mod's sounds, then, on the client only, hooks ClientTickHandler.onClientTick to
 * run after every client tick.
 */
package com.brivozo;

import com.brivozo.handler.ClientTickHandler;
import com.brivozo.init.ModSounds;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

public final class BrivoZo {
    public static final String MOD_ID = "brivozo";

    public static void init() {
        ModSounds.SOUNDS.register();
        // The nested lambda means the client-only tick hook is only reached when running in
        // Env.CLIENT.
        EnvExecutor.runInEnv(Env.CLIENT, () ->
                () -> ClientTickEvent.CLIENT_POST.register(client -> ClientTickHandler.onClientTick()));
    }
}
