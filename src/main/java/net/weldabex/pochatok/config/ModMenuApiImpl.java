package net.weldabex.pochatok.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuApiImpl implements ModMenuApi {
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return (parent) -> AutoConfigClient.getConfigScreen(Configs.class, parent).get();
  }
}
