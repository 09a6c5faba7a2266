// Stand-in for the game: the keys of the game's registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class Registries {
    public static final ResourceKey<Registry<SoundEvent>> f_256840_ = new ResourceKey<>(new ResourceLocation("minecraft", "sound_event"));

    private Registries() {
    }
}
