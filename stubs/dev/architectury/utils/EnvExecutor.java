// Stand-in for the Architectury API: runs code only on the side the game runs as.
package dev.architectury.utils;

import java.util.function.Supplier;

import net.minecraftforge.fml.loading.FMLEnvironment;

public final class EnvExecutor {
    private EnvExecutor() {
    }

    public static void runInEnv(Env env, Supplier<Runnable> task) {
        if (env == (FMLEnvironment.dedicatedServer ? Env.SERVER : Env.CLIENT)) {
            task.get().run();
        }
    }
}
