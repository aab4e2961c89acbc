// Stands in for the game's text style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, boolean bold) {
  public static final Style EMPTY = new Style(null, false);

  public Style withColor(ChatFormatting color) {
    return new Style(color, bold);
  }

  /**
   * A null argument throws here on unboxing, while the game's style takes null to leave bold
   * unset.
   */
  public Style withBold(Boolean bold) {
    return new Style(color, bold);
  }
}
