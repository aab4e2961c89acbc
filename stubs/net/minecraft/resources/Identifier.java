// Stands in for the game's namespaced identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
  public static Identifier fromNamespaceAndPath(String namespace, String path) {
    return new Identifier(namespace, path);
  }

  /**
   * An id without a colon throws here; the game gives it the minecraft namespace and rejects
   * invalid characters.
   */
  public static Identifier parse(String id) {
    String[] parts = id.split(":", 2);
    return new Identifier(parts[0], parts[1]);
  }
}
