// Stands in for Cloth Config's screen builder: one line a config entry, with its label, value and bounds.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfigClient {
  public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
    return () -> {
      String prefix = "text.autoconfig." + configClass.getAnnotation(Config.class).name();
      Screen screen = new Screen(Component.translatable(prefix + ".title"));
      T config = AutoConfig.getConfigHolder(configClass).getConfig();
      // Only the Excluded and BoundedDiscrete annotations are read here, while Cloth Config
      // honours many more entry annotations when it builds its screen.
      for (Field field : configClass.getDeclaredFields()) {
        if (field.isAnnotationPresent(ConfigEntry.Gui.Excluded.class)) {
          continue;
        }
        ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
        field.setAccessible(true);
        try {
          screen.lines.add(Component.translatable(prefix + ".option." + field.getName()).getString() + ": " + field.get(config)
              + (bounds == null ? "" : " (" + bounds.min() + ".." + bounds.max() + ")"));
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
      return screen;
    };
  }
}
