/*
 * Plays a looping, non-attenuated sound that follows the player and moves its f_119573_ gradually
 * toward a target instead of jumping. The constructor starts at MIN_VOLUME, so every loop fades
 * in. ClientTickHandler adjusts the target through setTargetVolume and asks the sound to end with
 * setShouldPlay(false). The overridden m_7788_ steps f_119573_ by FADE_SPEED per call and calls
 * m_119609_ once a stopping sound has faded out, or once the player has left the level captured at
 * construction.
 */
package com.brivozo.client.audio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AmbientLoopSound extends AbstractTickableSoundInstance {
    /**
     * Step per update; rising from MIN_VOLUME to a 0.80 target takes about 100 updates, since
     * (0.80 - 0.001) / 0.008 ≈ 99.9.
     */
    private static final float FADE_SPEED = 0.008f;
    private static final float MIN_VOLUME = 0.001f;

    /**
     * The player's level at construction; the sound ends as soon as the current player's level is
     * a different object.
     */
    private final Level level;
    private float targetVolume;
    private boolean shouldPlay = true;

    public AmbientLoopSound(SoundEvent soundEvent, Player player, float initialVolume) {
        super(soundEvent, SoundSource.AMBIENT, SoundInstance.m_235150_());
        this.level = player != null ? player.m_9236_() : null;
        this.targetVolume = initialVolume;
        this.f_119578_ = true; // looping
        this.f_119579_ = 0; // no delay
        this.f_119573_ = MIN_VOLUME;
        this.f_119574_ = 1.0f; // fixed pitch
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        if (player != null) {
            updatePosition(player);
        }
    }

    public void setShouldPlay(boolean shouldPlay) {
        this.shouldPlay = shouldPlay;
    }

    public void setTargetVolume(float targetVolume) {
        this.targetVolume = targetVolume;
    }

    public boolean isFinished() {
        return this.m_7801_();
    }

    @Override
    public void m_7788_() {
        Player player = Minecraft.m_91087_().f_91074_;
        // With no local player, or in a different level, the sound ends at once without fading.
        if (player == null || player.m_9236_() != this.level) {
            this.m_119609_();
            this.f_119573_ = 0.0f;
            return;
        }

        this.updatePosition(player);
        // A sound told to stop fades toward 0 rather than toward its target.
        float goalVolume = this.shouldPlay ? this.targetVolume : 0.0f;
        // Clamping with min and max lands exactly on the goal, so the value settles instead of
        // overshooting it.
        if (this.f_119573_ < goalVolume) {
            this.f_119573_ = Math.min(goalVolume, this.f_119573_ + FADE_SPEED);
        } else if (this.f_119573_ > goalVolume) {
            this.f_119573_ = Math.max(goalVolume, this.f_119573_ - FADE_SPEED);
        }

        // Only a sound told to stop ends here; one whose target is merely low keeps playing
        // quietly.
        if (!this.shouldPlay && this.f_119573_ <= MIN_VOLUME) {
            this.f_119573_ = 0.0f;
            this.m_119609_();
        }
    }

    private void updatePosition(Player player) {
        this.f_119575_ = player.m_20185_();
        this.f_119576_ = player.m_20186_();
        this.f_119577_ = player.m_20189_();
    }
}
