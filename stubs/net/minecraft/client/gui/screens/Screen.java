// Stands in for the game's screen: a title and the lines it shows.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class Screen {
  public final Component title;
  public final List<String> lines = new ArrayList<>();

  public Screen(Component title) {
    this.title = title;
  }
}
