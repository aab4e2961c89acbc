package net.weldabex.pochatok;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.weldabex.pochatok.config.Configs;
import net.weldabex.pochatok.util.InfoProvider;

public class PochatokOptions {
  private static final Configs config = PochatokClient.getConfig();
  public static boolean isSpeedControl = false;
  /*
   * Toggle creative fly
   */
  public static void toggleCreativeFly() {
    Player player = Minecraft.getInstance().player;

    if (player != null && player.isCreative()) {
      // Toggle and save user config
      config.setCreativeFlyToggled(!config.isCreativeFlyToggled());
      AutoConfig.getConfigHolder(Configs.class).save();

      InfoProvider.showCreativeFlyMessage(config.isCreativeFlyToggled());

      // Set default fly speed
      if (!config.isCreativeFlyToggled()) {
        Abilities abilities = player.getAbilities();
        abilities.setFlyingSpeed(config.getMinCreativeFlySpeed());
        abilities.apply(abilities.pack());
      }
    }
  }

  /* Turn off creative fly without sending a message */
  public static void turnOffSilentCreativeFly() {
    config.setCreativeFlyToggled(false);
  }

  /* Turn on creative fly without sending a message */
  public static void turnOnSilentCreativeFly() {
    config.setCreativeFlyToggled(true);
  }

  public static void speedControlCreativeFly() {
    InfoProvider.showCreativeFlySpeed(Math.round(config.getToggledFlySpeed() * 100.0F));
  }

  /*
   * Toggle forced rendering of name tags.
   */
  public static void toggleForceNameTagRender() {

    // Toggle and save user config
    config.setForceShowNameTags(!config.isForceShowNameTags());
    AutoConfig.getConfigHolder(Configs.class).save();

    InfoProvider.showToggleForceNameTagRender(config.isForceShowNameTags());
  }

  public static void toggleHidePlayerNameTags() {

    // Toggle and save user config
    config.setHidePlayersNameTags(!config.isHidePlayersNameTags());
    AutoConfig.getConfigHolder(Configs.class).save();

    InfoProvider.showToggleHidePlayerNameTagRender(config.isHidePlayersNameTags());
  }

  /*
   * Changes visible light value.
   */
  public static void toggleLightVisible() {
    config.setLightVisible(!config.isLightVisible());
    AutoConfig.getConfigHolder(Configs.class).save();

    InfoProvider.showToggleLightVisible(config.isLightVisible());
    PochatokClient.reloadWorldRenderer();
  }

  public static boolean getIsSpeedControl() {
    return isSpeedControl;
  }

  public static void setIsSpeedControl(boolean isSpeedControl_) {
    isSpeedControl = isSpeedControl_;
  }

  /*
   * Reset switches to default value.
   */
  public static void resetConfigs() {
    config.setLightVisible(false);
    config.setForceShowNameTags(false);
    config.setHidePlayersNameTags(false);
  }
}
