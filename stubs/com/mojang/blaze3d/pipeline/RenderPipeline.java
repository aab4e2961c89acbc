// Stands in for the game's render pipeline; the stand-in draws nothing on a screen, so settings are not kept.
package com.mojang.blaze3d.pipeline;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public class RenderPipeline {
  public static RenderPipeline builder(RenderPipeline... snippets) {
    return new RenderPipeline();
  }

  public RenderPipeline withLocation(Identifier location) {
    return this;
  }

  public RenderPipeline withCull(boolean cull) {
    return this;
  }

  public RenderPipeline withDepthStencilState(Optional<?> state) {
    return this;
  }

  public RenderPipeline build() {
    return this;
  }
}
