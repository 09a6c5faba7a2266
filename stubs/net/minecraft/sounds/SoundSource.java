// Stand-in for the game: the categories of sounds.
package net.minecraft.sounds;

public enum SoundSource {
    MUSIC,
    AMBIENT
}
