// Stands in for the game's level renderer: counts the rebuilds of the world.
package net.minecraft.client.renderer;

public class LevelExtractor {
  public int rebuilds;

  public void allChanged() {
    rebuilds++;
  }
}
