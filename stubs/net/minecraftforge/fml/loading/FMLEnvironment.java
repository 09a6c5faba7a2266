// Stand-in for the Forge loader: the side the game runs as, client unless the host says otherwise.
package net.minecraftforge.fml.loading;

public final class FMLEnvironment {
    public static boolean dedicatedServer;

    private FMLEnvironment() {
    }
}
