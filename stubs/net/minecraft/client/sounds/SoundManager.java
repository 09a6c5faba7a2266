// Stand-in for the game: keeps the playing sounds and ticks the tickable ones; no audio.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        // Every sound is kept here. The game's engine can drop one at once, for example an unknown
        // sound or one with zero volume.
        playing.add(sound);
    }

    public void m_120386_(ResourceLocation location, SoundSource source) {
        playing.removeIf(sound -> {
            boolean match = sound.source() == source && (location == null || location.equals(sound.location()));
            if (match && sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.m_119609_();
            }
            return match;
        });
    }

    /** Called by the host every game tick. */
    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.m_7788_();
            }
        }
        playing.removeIf(sound -> sound instanceof AbstractTickableSoundInstance tickable && tickable.m_7801_());
    }

    public List<SoundInstance> playing() {
        return playing;
    }
}
