/*
 * Forces entity name tags on within a configured distance by answering
 * EntityRenderer.shouldShowName early, through a cancellable Mixin callback at its head.
 */
package net.weldabex.pochatok.mixin;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.config.Configs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityRenderer.class)
public class EntityRendererMixin {
    @Inject(method = "shouldShowName", at = @At("HEAD"), cancellable = true)
    public void forceShowName(Entity entity, double distanceToCameraSq, CallbackInfoReturnable<Boolean> cir) {
        // Until the config has loaded, nothing is set and the game decides as usual.
        if(PochatokClient.isConfigNotLoaded()){
            return;
        }
        Configs config = PochatokClient.getConfig();
        double distance = config.getNameTagForceRenderDistance();
        // The camera distance arrives squared, so the limit is squared too. With a distance of 32
        // the limit is 1024, so an entity 10 blocks away (100) is forced visible. One 50 blocks
        // away (2500) is left to the game.
        if (config.isForceShowNameTags() && distanceToCameraSq <= distance * distance) {
            cir.setReturnValue(true);
        }
    }
}
