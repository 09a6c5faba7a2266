// Stand-in for the game: a registry of entries of one type.
package net.minecraft.core;

public interface Registry<T> {
}
