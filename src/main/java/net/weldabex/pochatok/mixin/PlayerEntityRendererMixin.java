package net.weldabex.pochatok.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.config.Configs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value= EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    /**
     * Fetched once when the renderer is constructed, so every call checks this same Configs
     * object.
     */
    Configs config = PochatokClient.getConfig();

    @Inject(method = "method_4213", at = @At("HEAD"), cancellable = true)
    public void render(CallbackInfo ci){
        // Read on every call; cancelling at HEAD skips the whole target method while the option is
        // on.
        if (config.isHidePlayersNameTags() == true){
            ci.cancel();
        }
    }
}
