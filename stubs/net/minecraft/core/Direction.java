// Stand-in for the game: the four horizontal directions.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

/**
 * Only four values here; the game's enum also has UP and DOWN.
 */
public enum Direction {
    NORTH(0, -1),
    EAST(1, 0),
    SOUTH(0, 1),
    WEST(-1, 0);

    final int stepX;
    final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        @Override
        public Iterator<Direction> iterator() {
            return List.of(Direction.values()).iterator();
        }
    }
}
