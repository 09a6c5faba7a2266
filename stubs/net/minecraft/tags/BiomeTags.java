// Stand-in for the game: the biome tags the mod reads.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_207603_ = create("is_ocean");
    public static final TagKey<Biome> f_207604_ = create("is_beach");
    public static final TagKey<Biome> f_207607_ = create("is_badlands");
    public static final TagKey<Biome> f_207609_ = create("is_taiga");
    public static final TagKey<Biome> f_207610_ = create("is_jungle");
    public static final TagKey<Biome> f_207611_ = create("is_forest");
    public static final TagKey<Biome> f_215816_ = create("is_savanna");

    private BiomeTags() {
    }

    private static TagKey<Biome> create(String path) {
        // Tags carry no registry key here, unlike the game's, which are made for the biome
        // registry.
        return new TagKey<>(new ResourceLocation("minecraft", path));
    }
}
