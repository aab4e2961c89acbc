package net.weldabex.pochatok.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.screens.Screen;

@Environment(EnvType.CLIENT)
public class ModMenuApiImpl implements ModMenuApi {
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return (parent) -> (Screen) AutoConfigClient.getConfigScreen(Configs.class, parent).get();
  }
}
