// Stand-in for the game: the layer of light read, sky light here.
package net.minecraft.world.level;

public enum LightLayer {
    SKY
}
