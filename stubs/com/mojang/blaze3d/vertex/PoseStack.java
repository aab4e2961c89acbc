// Stands in for the game's pose stack (the identity pose).
package com.mojang.blaze3d.vertex;

public class PoseStack {
  private final Pose pose = new Pose();

  public Pose last() {
    return pose;
  }

  public static class Pose {}
}
