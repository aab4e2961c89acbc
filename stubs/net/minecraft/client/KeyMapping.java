// Stands in for the game's key mapping: a name, a key code, and the presses that the host makes.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class KeyMapping {
  public static final List<KeyMapping> ALL = new ArrayList<>();
  private final String name;
  private final int key;
  private boolean down;
  private int clickCount;

  /**
   * The type and category are ignored, and the mapping is not added to ALL here, unlike the game's
   * constructor.
   */
  public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
    this.name = name;
    this.key = key;
  }

  public static boolean set(String nameOrKey, boolean down) {
    boolean found = false;
    for (KeyMapping mapping : ALL) {
      if (mapping.name.equals(nameOrKey) || String.valueOf(mapping.key).equals(nameOrKey)) {
        mapping.clickCount += down && !mapping.down ? 1 : 0;
        mapping.down = down;
        found = true;
      }
    }
    return found;
  }

  public boolean isDown() {
    return down;
  }

  public boolean consumeClick() {
    if (clickCount == 0) {
      return false;
    }
    clickCount--;
    return true;
  }

  public record Category(Identifier id) {
    public static Category register(Identifier id) {
      return new Category(id);
    }
  }
}
