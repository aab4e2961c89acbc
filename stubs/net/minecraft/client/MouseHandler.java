// Stands in for the game's mouse: the wheel moves the hotbar slot.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class MouseHandler {
  public void onScroll(long window, double xoffset, double yoffset) {
    Player player = Minecraft.getInstance().player;
    player.selectedSlot = Math.floorMod(player.selectedSlot - (int) Math.signum(yoffset), 9);
  }
}
