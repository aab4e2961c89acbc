// Stands in for the game's render system.
package com.mojang.blaze3d.systems;

public class RenderSystem {
  public static ProjectionType getProjectionType() {
    return ProjectionType.PERSPECTIVE;
  }

  public enum ProjectionType {
    PERSPECTIVE;

    public String vertexSorting() {
      return "distance to camera";
    }
  }
}
