// Stands in for the game's render setup.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderSetup {
  public static RenderSetup builder(RenderPipeline pipeline) {
    return new RenderSetup();
  }

  public RenderSetup createRenderSetup() {
    return this;
  }
}
