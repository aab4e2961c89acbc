/*
 * Pairs a sign's world-space box with its block position, so SignBoxRenderer can check the
 * position against the visited set to pick the box color.
 */
package net.weldabex.pochatok.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public final class SignBlockNPos {
    private final AABB box;
    private final BlockPos pos;
    /**
     * Both colors carry alpha 0x40, so boxes draw translucent; visited signs use the second color.
     */
    private static final int color = 0x40FFFFFF;
    private static final int visitedColor = 0x404DFA96;

    public SignBlockNPos(AABB nBox, BlockPos nPos) {
        box = nBox;
        pos = nPos;
    }

    public BlockPos getPos() {
        return pos;
    }

    public AABB getBox() {
        return box;
    }

    public int getColor(boolean visited) {
        if (visited) {
            return visitedColor;
        }
        return color;
    }
}
