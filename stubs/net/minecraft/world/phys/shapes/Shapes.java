// Stands in for the game's common shapes.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class Shapes {
  public static VoxelShape block() {
    return new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
  }

  public static VoxelShape empty() {
    return new VoxelShape(null);
  }
}
