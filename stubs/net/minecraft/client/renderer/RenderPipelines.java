// Stands in for the game's pipeline registry.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
  public static final RenderPipeline DEBUG_FILLED_SNIPPET = new RenderPipeline();

  public static RenderPipeline register(RenderPipeline pipeline) {
    return pipeline;
  }
}
