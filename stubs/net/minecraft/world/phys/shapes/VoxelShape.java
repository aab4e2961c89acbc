// Stands in for the game's shape: one box, or none when empty.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
  private final AABB box;

  public VoxelShape(AABB box) {
    this.box = box;
  }

  public AABB bounds() {
    if (box == null) {
      throw new UnsupportedOperationException("No bounds for empty shape");
    }
    return box;
  }

  @Override
  public String toString() {
    return box == null ? "empty" : box.toString();
  }
}
