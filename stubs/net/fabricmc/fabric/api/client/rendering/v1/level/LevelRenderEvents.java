// Stands in for Fabric API's level render events.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;

public class LevelRenderEvents {
  public static final Event<Consumer<Context>> END_MAIN = new Event<>();

  public record Context(PoseStack poseStack) {}
}
