// Stand-in for the game: a flat world set up by the host, ground up to one surface height; no world generation.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public boolean f_46443_ = true;
    public ResourceKey<Level> dimension = f_46428_;
    public Holder<Biome> biome;
    public boolean raining;
    public boolean thundering;
    public long dayTime;
    /** The sky is seen at and above this height and hidden below it. */
    public int surface;
    /** The sky light where the sky is hidden. */
    public int skyLight;

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        // One biome everywhere; the position is ignored.
        return biome;
    }

    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_45527_(BlockPos pos) {
        return pos.m_123342_() >= surface;
    }

    public int m_45517_(LightLayer layer, BlockPos pos) {
        return m_45527_(pos) ? 15 : skyLight;
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        // One height everywhere; type, x and z are ignored.
        return surface;
    }

    public BlockState m_8055_(BlockPos pos) {
        // Solid below the surface and not solid at or above it, whatever the block.
        return new BlockState(!m_45527_(pos));
    }
}
