package net.weldabex.pochatok.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "pochatok")
public class Configs implements ConfigData {
  private boolean forceShowNameTags = false;
  private boolean hidePlayersNameTags = false;
  private boolean isLightVisible = false;
  private boolean creativeFlyToggled = false;
  private boolean signClick = true;

  @ConfigEntry.BoundedDiscrete(min = 1, max = 200)
  private int nameTagForceRenderDistance = 32;

  @ConfigEntry.Gui.Excluded
  private float minCreativeFlySpeed = 0.05F;

  @ConfigEntry.Gui.Excluded
  private float maxCreativeFlySpeed = 1.0F;

  @ConfigEntry.BoundedDiscrete(min = 5, max = 100)
  private int toggledFlySpeed = 50;

  public boolean isForceShowNameTags() {
    return forceShowNameTags;
  }

  public void setForceShowNameTags(boolean forceShowNameTags) {
    this.forceShowNameTags = forceShowNameTags;
  }

  // Hide players nametag
  public boolean isHidePlayersNameTags() {
    return hidePlayersNameTags;
  }

  public void setHidePlayersNameTags(boolean hidePlayersNameTags) {
    this.hidePlayersNameTags = hidePlayersNameTags;
  }

  public int getNameTagForceRenderDistance() {
    return nameTagForceRenderDistance;
  }

  public boolean isSignClick() {
    return signClick;
  }

  public boolean isLightVisible() {
    return isLightVisible;
  }

  public void setLightVisible(boolean lightVisible) {
    isLightVisible = lightVisible;
  }

  private float ensureRange(float value, float min, float max) {
    return Math.min(Math.max(value, min), max);
  }

  public boolean isCreativeFlyToggled() {
    return creativeFlyToggled;
  }

  public void setCreativeFlyToggled(boolean creativeFlyToggled) {
    this.creativeFlyToggled = creativeFlyToggled;
  }

  public float getMinCreativeFlySpeed() {
    return minCreativeFlySpeed;
  }

  public float getMaxCreativeFlySpeed() {
    return maxCreativeFlySpeed;
  }

  public float getToggledFlySpeed() {
    float flySpeed = toggledFlySpeed / 100.0F;
    return ensureRange(flySpeed, getMinCreativeFlySpeed(), getMaxCreativeFlySpeed());
  }

  public void setToggledFlySpeed(float speed) {
    float flySpeed = ensureRange(speed, getMinCreativeFlySpeed(), getMaxCreativeFlySpeed());
    toggledFlySpeed = Math.round(flySpeed * 100.0F);
  }

  public float getCurrentFlySpeed() {
    return isCreativeFlyToggled() ? getToggledFlySpeed() : getMinCreativeFlySpeed();
  }
}
