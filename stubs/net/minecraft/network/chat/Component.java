// Stands in for the game's text: a literal or a key translated through the mod's en_us.json, then its appended parts.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import net.fabricmc.loader.api.FabricLoader;

public class Component {
  /**
   * Only this mod's English file is read, once at class load; the game resolves keys against the
   * selected language from all loaded resources.
   */
  private static final Map<?, ?> LANGUAGE = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(
      "assets/" + FabricLoader.getInstance().mod.get("id").getAsString() + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
  private final String text;
  private final boolean translate;
  protected final List<Component> siblings = new ArrayList<>();
  protected Style style = Style.EMPTY;

  Component(String text, boolean translate) {
    this.text = text;
    this.translate = translate;
  }

  public static MutableComponent translatable(String key) {
    return new MutableComponent(key, true);
  }

  public static MutableComponent literal(String text) {
    return new MutableComponent(text, false);
  }

  public static MutableComponent empty() {
    return literal("");
  }

  public String getString() {
    StringBuilder string = new StringBuilder();
    visit(part -> {
      string.append(part);
      return Optional.empty();
    });
    return string.toString();
  }

  public <T> Optional<T> visit(Function<String, Optional<T>> visitor) {
    Optional<T> result = visitor.apply(translate && LANGUAGE.containsKey(text) ? (String) LANGUAGE.get(text) : text);
    for (int i = 0; result.isEmpty() && i < siblings.size(); i++) {
      result = siblings.get(i).visit(visitor);
    }
    return result;
  }
}
