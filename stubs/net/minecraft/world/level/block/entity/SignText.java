// Stands in for the game's sign side text.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class SignText {
  private final Component[] messages;

  public SignText(Component... messages) {
    this.messages = messages;
  }

  /**
   * filtered is ignored here; the game returns the filtered lines when it is true.
   */
  public Component[] getMessages(boolean filtered) {
    return messages;
  }
}
