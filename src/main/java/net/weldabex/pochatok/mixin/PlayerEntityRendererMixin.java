/*
 * Stops the client-side avatar renderer from submitting name tags while the hide-player-name-tags
 * setting is on.
 */
package net.weldabex.pochatok.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.config.Configs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value= EnvType.CLIENT)
@Mixin(AvatarRenderer.class)
public class PlayerEntityRendererMixin {
    /**
     * Fetched once per renderer instance, but the flag is read from it on every call.
     */
    Configs config = PochatokClient.getConfig();

    /**
     * Injected at the head of submitNameTag, so cancelling skips the whole method and no tag is
     * submitted.
     */
    @Inject(method = "submitNameTag", at = @At("HEAD"), cancellable = true)
    public void hidePlayerNameTag(CallbackInfo ci){
        if (config.isHidePlayersNameTags()){
            ci.cancel();
        }
    }
}
