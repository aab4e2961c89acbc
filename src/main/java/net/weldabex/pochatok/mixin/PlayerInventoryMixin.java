/*
 * Turns the mouse wheel into a fly-speed control while speed control is on, and writes the new
 * speed to the config file on every scroll event.
 */
package net.weldabex.pochatok.mixin;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.MouseHandler;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.PochatokOptions;
import net.weldabex.pochatok.config.Configs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class PlayerInventoryMixin {

    @Inject(at = @At("HEAD"), method = "onScroll", cancellable = true)
    private void scrollFlySpeed(long window, double xoffset, double yoffset, CallbackInfo ci) {
        if (PochatokOptions.getIsSpeedControl()) {
            // Only the sign of the vertical offset counts, so each event changes the speed by at
            // most 0.01. An offset of 1.5 gives +0.01 and -3 gives -0.01. An offset of 0 leaves
            // the speed unchanged but still saves and cancels.
            int scrollDirection = (int) Math.signum(yoffset);
            Configs config = PochatokClient.getConfig();
            config.setToggledFlySpeed(config.getToggledFlySpeed() + scrollDirection / 100f);
            AutoConfig.getConfigHolder(Configs.class).save();
            ci.cancel();
        }
    }
}
