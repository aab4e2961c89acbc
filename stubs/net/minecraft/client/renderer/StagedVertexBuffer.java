// Stands in for the game's staged vertex buffer: each draw keeps its vertices and their colours.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class StagedVertexBuffer implements AutoCloseable {
  public StagedVertexBuffer(Supplier<String> label, int size) {}

  public Draw appendDraw(String format, String topology, String sorting) {
    return new Draw();
  }

  public VertexConsumer getVertexBuilder(Draw draw) {
    return draw;
  }

  public void upload() {}

  public Draw getExecuteInfo(Draw draw) {
    return draw.vertices.isEmpty() ? null : draw;
  }

  public void endDraw() {}

  public void close() {}

  public static class Draw implements VertexConsumer {
    public final List<String> vertices = new ArrayList<>();

    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
      vertices.add(String.format("(%.2f %.2f %.2f)", x, y, z));
      return this;
    }

    public VertexConsumer setColor(int color) {
      int last = vertices.size() - 1;
      vertices.set(last, vertices.get(last) + String.format("#%08x", color));
      return this;
    }
  }
}
