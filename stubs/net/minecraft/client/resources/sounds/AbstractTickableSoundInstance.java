// Stand-in for the game: a sound the sound manager ticks every game tick until it is stopped.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    private final SoundEvent sound;
    private final SoundSource source;
    private boolean stopped;
    protected float f_119573_ = 1.0f;
    protected float f_119574_ = 1.0f;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_;

    /**
     * random is dropped here, while the game keeps it to pick the sound's variant.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.sound = sound;
        this.source = source;
    }

    public boolean m_7801_() {
        return stopped;
    }

    /** Public here so that the sound manager can stop it too. */
    public final void m_119609_() {
        stopped = true;
    }

    public abstract void m_7788_();

    @Override
    public ResourceLocation location() {
        return sound.location();
    }

    @Override
    public SoundSource source() {
        return source;
    }

    @Override
    public float volume() {
        // Returns the field as it is; the game also scales it by the resolved sound's volume.
        return f_119573_;
    }
}
