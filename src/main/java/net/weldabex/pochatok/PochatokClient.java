package net.weldabex.pochatok;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.weldabex.pochatok.config.Configs;
import net.weldabex.pochatok.event.KeyInputHandler;
import net.weldabex.pochatok.event.SignSearchHandler;
import net.weldabex.pochatok.renderer.SignRenderer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Controls all functions.
 */
public class PochatokClient implements ClientModInitializer {
  public static final Logger LOGGER = LoggerFactory.getLogger("pochatok");
  public static Minecraft MC;
  public static ConfigHolder<Configs> configHolder;
  public static SignRenderer signRenderer;

  public static Configs getConfig() {
    return configHolder.getConfig();
  }

  public static boolean isConfigNotLoaded() {
    return configHolder == null;
  }

  public static void reloadWorldRenderer() {
    Minecraft client = Minecraft.getInstance();
    if (client.level != null) {
      client.levelExtractor.allChanged();
    }
  }

  @Override
  public void onInitializeClient() {
    MC = Minecraft.getInstance();
    KeyInputHandler.register();

    // Start config
    configHolder = AutoConfig.register(Configs.class, JanksonConfigSerializer::new);
    signRenderer = new SignRenderer();
    SignSearchHandler.register(signRenderer);

    PochatokOptions.resetConfigs();
    LOGGER.info("Starting pochatok");
  }
}
