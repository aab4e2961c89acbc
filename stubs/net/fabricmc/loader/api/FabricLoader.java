// Stands in for Fabric Loader: reads fabric.mod.json from the class path and makes its entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();
  public final JsonObject mod = new JsonParser().parse(new InputStreamReader(
      ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();

  public static FabricLoader getInstance() {
    return INSTANCE;
  }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
      try {
        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return entrypoints;
  }

  public Path getConfigDir() {
    // This path is relative to the working directory, whereas Fabric Loader gives the config
    // folder inside the game directory.
    return Path.of("config");
  }
}
