package net.weldabex.pochatok.event;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.PochatokOptions;

/*
 * Controls input.
 */
public class KeyInputHandler {
  public static final KeyMapping.Category KEY_CATEGORY_POCHATOK =
      KeyMapping.Category.register(Identifier.fromNamespaceAndPath("pochatok", "pochatok"));

  public static final String KEY_TOGGLE_VISIBLE_LIGHT = "key.pochatok.toggle_visible_light";
  public static final String KEY_TOGGLE_CREATIVE_FLY = "key.pochatok.toggle_creative_fly";
  public static final String KEY_TOGGLE_FORCE_NAME_TAG_RENDER =
      "key.pochatok.toggle_force_name_tag_render";
  public static final String KEY_TOGGLE_PLAYER_NAME_TAG_RENDER =
      "key.nametagrender.toggle_player_name_tag_render";

  public static KeyMapping toggleVisibleLightKey;
  public static KeyMapping toggleCreativeFlyKey;
  public static KeyMapping toggleForceNameTagRenderKey;
  public static KeyMapping togglePlayerNameTagRenderKey;

  private static int FLY_TIME_WAIT_PRESS = 0;

  public static void registerInputs() {
    ClientTickEvents.END_CLIENT_TICK.register(
        client -> {
          // A creative player flies at the toggled speed while creative fly is on
          if (client.player != null && client.player.isCreative()) {
            client.player.getAbilities().setFlyingSpeed(PochatokClient.getConfig().getCurrentFlySpeed());
          }

          // Creative fly control when key pressed
          if (toggleCreativeFlyKey.isDown()) {
            FLY_TIME_WAIT_PRESS++;
            if (FLY_TIME_WAIT_PRESS == 1) {
              PochatokOptions.toggleCreativeFly();
            }
            // hold flight speed control
            if (FLY_TIME_WAIT_PRESS >= 10 && client.player != null && client.player.isCreative()) {
              PochatokOptions.speedControlCreativeFly();

              PochatokOptions.turnOnSilentCreativeFly();
              PochatokOptions.setIsSpeedControl(true);
            }
          } else {
            FLY_TIME_WAIT_PRESS = 0;
            PochatokOptions.setIsSpeedControl(false);
          }

          while (toggleForceNameTagRenderKey.consumeClick()) {
            PochatokOptions.toggleForceNameTagRender();
          }

          while (togglePlayerNameTagRenderKey.consumeClick()) {
            PochatokOptions.toggleHidePlayerNameTags();
          }

          // Change value when key pressed
          while (toggleVisibleLightKey.consumeClick()) {
            PochatokOptions.toggleLightVisible();
          }
        });
  }

  /*
   * Recording hotkeys.
   */
  public static void register() {
    toggleCreativeFlyKey =
        KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                KEY_TOGGLE_CREATIVE_FLY,
                InputConstants.Type.KEYSYM,
                InputConstants.UNKNOWN.getValue(),
                KEY_CATEGORY_POCHATOK));

    toggleVisibleLightKey =
        KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                KEY_TOGGLE_VISIBLE_LIGHT,
                InputConstants.Type.KEYSYM,
                75,
                KEY_CATEGORY_POCHATOK));

    toggleForceNameTagRenderKey =
        KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                KEY_TOGGLE_FORCE_NAME_TAG_RENDER,
                InputConstants.Type.KEYSYM,
                59, // ;
                KEY_CATEGORY_POCHATOK));

    togglePlayerNameTagRenderKey =
        KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                KEY_TOGGLE_PLAYER_NAME_TAG_RENDER,
                InputConstants.Type.KEYSYM,
                61, // =
                KEY_CATEGORY_POCHATOK));

    registerInputs();
  }
}
