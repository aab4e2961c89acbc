// Stands in for the game's entity renderer: players within 64 blocks show their name tag, other entities don't.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityRenderer {
  public boolean shouldShowName(Entity entity, double distanceToCameraSq) {
    return entity instanceof Player && distanceToCameraSq < 64 * 64;
  }

  public void submitNameTag(Entity entity) {
    Minecraft.getInstance().frame.add("name tag " + entity.name);
  }
}
