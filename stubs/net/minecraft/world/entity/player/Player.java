// Stands in for the game's player: game mode, abilities and the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
  private final Abilities abilities = new Abilities();
  public boolean creative;
  public int selectedSlot;

  public Player(String name, Vec3 position) {
    super(name, position);
  }

  public boolean isCreative() {
    return creative;
  }

  public Abilities getAbilities() {
    return abilities;
  }
}
