/*
 * Declares a fixed set of mod sound events through one Architectury deferred register under the
 * "brivozo" namespace. Each constant is a supplier handle that becomes usable once the register is
 * registered, and the rest of the mod reads sounds through these handles.
 */
package com.brivozo.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
    /**
     * The class only holds static registration constants, so instances are blocked.
     */
    private ModSounds() {}

    /**
     * Entries exist only after SOUNDS.register() has run, so the suppliers below must not be read
     * before then. The "brivozo" namespace must match the one in each ResourceLocation.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create("brivozo", Registries.f_256840_);

    /**
     * In each entry, the registry name given to register equals the path of the ResourceLocation
     * it builds. The lambda is handed over as a supplier rather than called on this line.
     */
    public static final RegistrySupplier<SoundEvent> BIRDS_DAY = SOUNDS.register("birds_day", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "birds_day")));
    public static final RegistrySupplier<SoundEvent> BIRDS_NIGHT = SOUNDS.register("birds_night", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "birds_night")));
    public static final RegistrySupplier<SoundEvent> WIND = SOUNDS.register("wind", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "wind")));
    public static final RegistrySupplier<SoundEvent> RAIN_STORM = SOUNDS.register("rain_storm", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "rain_storm")));
    public static final RegistrySupplier<SoundEvent> OCEAN_WAVES = SOUNDS.register("ocean_waves", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "ocean_waves")));
    public static final RegistrySupplier<SoundEvent> CAVE_AMBIENCE = SOUNDS.register("cave_ambience", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "cave_ambience")));

    /**
     * New entries follow this same pattern, with the name repeated in both places.
     */
    public static final RegistrySupplier<SoundEvent> JUNGLES_DAY = SOUNDS.register("jungles_day", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "jungles_day")));
    public static final RegistrySupplier<SoundEvent> DESERT_STORM = SOUNDS.register("desert_storm", () -> SoundEvent.m_262824_(new ResourceLocation("brivozo", "desert_storm")));

}
