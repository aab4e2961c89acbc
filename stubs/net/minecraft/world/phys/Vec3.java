// Stands in for the game's vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
  public Vec3 reverse() {
    return new Vec3(-x, -y, -z);
  }

  public double distanceToSqr(Vec3 other) {
    return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
  }
}
