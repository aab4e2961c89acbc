// Stands in for the game's player renderer.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;

public class AvatarRenderer extends EntityRenderer {
  @Override
  public void submitNameTag(Entity entity) {
    super.submitNameTag(entity);
  }
}
