// Stand-in for the Architectury API: the two sides the game runs as.
package dev.architectury.utils;

public enum Env {
    CLIENT,
    SERVER
}
