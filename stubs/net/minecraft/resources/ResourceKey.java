// Stand-in for the game: the key of an entry, such as a biome or a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public ResourceLocation m_135782_() {
        return location;
    }
}
