// Stands in for the game's render type: a draw adds its quads, four vertices with their colours a line, to the frame.
package net.minecraft.client.renderer.rendertype;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.StagedVertexBuffer;

public class RenderType {
  private final String name;

  private RenderType(String name) {
    this.name = name;
  }

  public static RenderType create(String name, RenderSetup setup) {
    return new RenderType(name);
  }

  public String format() {
    return "position, colour";
  }

  public String primitiveTopology() {
    return "quads";
  }

  public boolean sortOnUpload() {
    return true;
  }

  public RenderType prepare() {
    return this;
  }

  public void drawFromBuffer(StagedVertexBuffer.Draw draw) {
    List<String> vertices = draw.vertices;
    for (int i = 0; i < vertices.size(); i += 4) {
      Minecraft.getInstance().frame.add("draw " + name + ": " + String.join(" ", vertices.subList(i, Math.min(i + 4, vertices.size()))));
    }
  }
}
