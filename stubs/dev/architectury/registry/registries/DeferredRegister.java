// Stand-in for the Architectury API: records a mod's entries and creates them once the mod's bus is there.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DeferredRegister<T> {
    private final String modId;
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    private DeferredRegister(String modId) {
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        // The registry key is ignored, so entries go into no registry.
        return new DeferredRegister<>(modId);
    }

    public RegistrySupplier<T> register(String id, Supplier<T> factory) {
        RegistrySupplier<T> entry = new RegistrySupplier<>(new ResourceLocation(modId, id), factory);
        entries.add(entry);
        return entry;
    }

    public void register() {
        if (EventBuses.getModEventBus(modId).isEmpty()) {
            throw new IllegalStateException("No mod event bus registered for " + modId);
        }
        // Entries are made at once here; on Forge they come when the game's registries are filled.
        entries.forEach(RegistrySupplier::create);
    }
}
