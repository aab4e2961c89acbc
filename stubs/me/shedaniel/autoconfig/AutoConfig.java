// Stands in for Cloth Config's AutoConfig: a holder for each registered config class.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
  private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

  public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
    ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
    // Registering a class again replaces its holder here, whereas Cloth Config throws on a second
    // registration.
    HOLDERS.put(configClass, holder);
    return holder;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
    return (ConfigHolder<T>) HOLDERS.get(configClass);
  }
}
