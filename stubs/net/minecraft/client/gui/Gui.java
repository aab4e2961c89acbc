// Stands in for the game's HUD: prints each overlay message as it is set.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
  public final Hud hud = new Hud();

  public static class Hud {
    public Component overlay;

    /**
     * animate is ignored here; the game uses it to cycle the message colour.
     */
    public void setOverlayMessage(Component message, boolean animate) {
      overlay = message;
      System.out.println("[hud] " + message.getString());
    }
  }
}
