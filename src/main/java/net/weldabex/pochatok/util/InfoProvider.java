/*
 * Builds short status messages for the mod's toggles, sign search and fly speed, and shows each in
 * the client's overlay message slot. Every method starts from a translatable prefix, appends a
 * coloured suffix (a translated state, a raw search string or a number) and passes the result to
 * setOverlayMessage with false. Each call replaces whatever overlay text was there before, and no
 * state is kept between calls.
 */
package net.weldabex.pochatok.util;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public class InfoProvider {

    /**
     * Captured once when the class is first initialised, so these methods must not run before the
     * client instance exists.
     */
    private static final Minecraft client = Minecraft.getInstance();

    public static void showSignMessage(boolean enabled, String searchText){
        MutableComponent message = Component.translatable("text.pochatok.message.sign.text");
        MutableComponent messageEnable = Component.empty();
        // When enabled, the search text is appended as unstyled literal text after the prefix.
        // When disabled, a red translated notice is appended instead.
        if(enabled){
            message.append(searchText);
        }else {
            // The notice goes inside an empty wrapper so that the red style set on the wrapper
            // covers only the notice and leaves the prefix in its default style.
            messageEnable.append(Component.translatable("text.pochatok.message.sign.disabled"));
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
            message.append(messageEnable);
        }

        client.gui.hud.setOverlayMessage(message, false);
    }

    public static void showCreativeFlyMessage(boolean enabled){
        MutableComponent message = Component.translatable("text.pochatok.message.creativefly.text");
        MutableComponent messageEnable;
        if(enabled){
            messageEnable = Component.translatable("text.pochatok.message.creativefly.enabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN));
            message.append(messageEnable);
        }else {
            messageEnable = Component.translatable("text.pochatok.message.creativefly.disabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
            message.append(messageEnable);
        }

        client.gui.hud.setOverlayMessage(message, false);
    }

    /**
     * The speed is written as plain decimal digits with no unit, in bold dark green: for example,
     * 3 becomes "3" after the prefix.
     */
    public static void showCreativeFlySpeed(int speed){
        MutableComponent message = Component.translatable("text.pochatok.message.creativefly.speed");
        MutableComponent messageEnable = Component.literal(String.valueOf(speed));
        messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN).withBold(true));
        message.append(messageEnable);

        client.gui.hud.setOverlayMessage(message, false);
    }

    /**
     * Enabled state is shown in dark green and disabled state in red, and only the appended suffix
     * carries the colour.
     */
    public static void showToggleForceNameTagRender(boolean enableMsg){
        MutableComponent message = Component.translatable("text.pochatok.message.nametagrender.text");
        MutableComponent messageEnable;
        if(enableMsg){
            messageEnable = Component.translatable("text.pochatok.message.nametagrender.enabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN));
            message.append(messageEnable);
        }else {
            messageEnable = Component.translatable("text.pochatok.message.nametagrender.disabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
            message.append(messageEnable);
        }

        client.gui.hud.setOverlayMessage(message, false);
    }

    /**
     * Uses its own prefix key but the same enabled and disabled keys as the name tag toggle above,
     * so both messages show identical state words.
     */
    public static void showToggleHidePlayerNameTagRender(boolean enabledMsg){
        MutableComponent message = Component.translatable("text.pochatok.message.player_nametagrender.text");
        MutableComponent messageEnable;
        if(enabledMsg){
            messageEnable = Component.translatable("text.pochatok.message.nametagrender.enabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN));
            message.append(messageEnable);
        }else {
            messageEnable = Component.translatable("text.pochatok.message.nametagrender.disabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
            message.append(messageEnable);
        }

        client.gui.hud.setOverlayMessage(message, false);
    }

    /**
     * Follows the same pattern as the other toggles: green suffix when enabled, red when disabled.
     */
    public static void showToggleLightVisible(boolean enabledMsg){
        MutableComponent message = Component.translatable("text.pochatok.message.visible_light.text");
        MutableComponent messageEnable;
        if(enabledMsg){
            messageEnable = Component.translatable("text.pochatok.message.visible_light.enabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN));
            message.append(messageEnable);
        }else {
            messageEnable = Component.translatable("text.pochatok.message.visible_light.disabled");
            messageEnable.setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
            message.append(messageEnable);
        }

        client.gui.hud.setOverlayMessage(message, false);
    }

}
