// Stand-in for the game: a biome.
package net.minecraft.world.level.biome;

public class Biome {
}
