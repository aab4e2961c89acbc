// Stands in for the game's renderer: the camera sits at the player.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
  public Camera mainCamera() {
    return new Camera(Minecraft.getInstance().player.position());
  }
}
