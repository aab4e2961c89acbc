// Stands in for the game's entity: a name and a position.
package net.minecraft.world.entity;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;

public class Entity {
  public final String name;
  private final Vec3 position;

  public Entity(String name, Vec3 position) {
    this.name = name;
    this.position = position;
  }

  public Vec3 position() {
    return position;
  }

  public ChunkPos chunkPosition() {
    return new ChunkPos((int) Math.floor(position.x()) >> 4, (int) Math.floor(position.z()) >> 4);
  }
}
