// Stands in for the game's axis-aligned box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
  public final double minX, minY, minZ, maxX, maxY, maxZ;

  /**
   * Corners are kept as given; the game's box orders each pair so min never exceeds max.
   */
  public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.minX = minX;
    this.minY = minY;
    this.minZ = minZ;
    this.maxX = maxX;
    this.maxY = maxY;
    this.maxZ = maxZ;
  }

  public AABB move(double x, double y, double z) {
    return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
  }

  public AABB move(BlockPos pos) {
    return move(pos.x(), pos.y(), pos.z());
  }

  public AABB move(Vec3 offset) {
    return move(offset.x(), offset.y(), offset.z());
  }

  @Override
  public String toString() {
    return "box " + minX + "," + minY + "," + minZ + " to " + maxX + "," + maxY + "," + maxZ;
  }
}
