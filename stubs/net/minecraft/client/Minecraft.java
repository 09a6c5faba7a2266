// Stand-in for the game: the game instance, the last one the host made, with its local player and sound manager.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    private final SoundManager soundManager = new SoundManager();
    public Player f_91074_;

    public Minecraft() {
        // Each new instance replaces the one m_91087_ returns; the game has only one.
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }
}
