// Stand-in for the game: a sound that the sound manager plays.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() {
        return new RandomSource();
    }

    ResourceLocation location();

    SoundSource source();

    float volume();

    enum Attenuation {
        /**
         * Only NONE here; the game also has LINEAR.
         */
        NONE
    }
}
