// Stand-in for the game: the block at a position, solid or not.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockState(boolean solid) {
    public boolean m_60796_(Level level, BlockPos pos) {
        return solid;
    }
}
