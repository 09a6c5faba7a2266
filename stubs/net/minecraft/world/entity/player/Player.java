// Stand-in for the game: the local player, placed by the host.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Player {
    public Level level;
    public double x;
    public double y;
    public double z;
    public boolean inWater;

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean m_20069_() {
        // A plain flag set by the host; the game works it out from the fluid around the player.
        return inWater;
    }
}
