// Stands in for Cloth Config's Jankson serializer: config/<name>.json5, written and read through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
  private static final Jankson JANKSON = Jankson.builder().build();
  private final Path path;
  private final Class<T> configClass;

  public JanksonConfigSerializer(Config definition, Class<T> configClass) {
    this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    this.configClass = configClass;
  }

  public void serialize(T config) {
    try {
      Files.createDirectories(path.getParent());
      Files.writeString(path, JANKSON.toJson(config).toJson(true, true));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public T deserialize() {
    try {
      if (Files.exists(path)) {
        return JANKSON.fromJson(JANKSON.load(path.toFile()), configClass);
      }
      T config = configClass.getDeclaredConstructor().newInstance();
      serialize(config);
      return config;
    } catch (Exception e) {
      // Failures surface here as IllegalStateException, whereas Cloth Config's serializer throws
      // its checked SerializationException.
      throw new IllegalStateException(e);
    }
  }
}
