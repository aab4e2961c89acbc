/*
 * Makes light blocks visible and selectable on the client when the loaded config has light
 * visibility on, and keeps them without collision. getRenderShape and the getShape hook read the
 * same flag from PochatokClient. Until the config is loaded, the block stays invisible and keeps
 * its normal outline shape.
 */
package net.weldabex.pochatok.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.config.Configs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightBlock.class)
public abstract class LightBlockMixin extends BlockBehaviourMixin {
    /**
     * Replaces the whole method, so the vanilla render shape is never consulted. It returns MODEL
     * only when the config is loaded and isLightVisible is true.
     */
    @Overwrite
    public RenderShape getRenderShape(BlockState state) {
        if(PochatokClient.isConfigNotLoaded()){
            return RenderShape.INVISIBLE;
        }
        Configs config = PochatokClient.getConfig();
        if (config.isLightVisible()) {
            return RenderShape.MODEL;
        }
        return RenderShape.INVISIBLE;
    }

    /**
     * Runs before the original getShape. Setting a return value cancels the original and gives a
     * full-cube outline; otherwise the original shape is computed.
     */
    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void visibleOutlineShape(CallbackInfoReturnable<VoxelShape> cir) {
        if(PochatokClient.isConfigNotLoaded()){
            return;
        }
        Configs config = PochatokClient.getConfig();
        if (config.isLightVisible()) {
            cir.setReturnValue(Shapes.block());
        }
    }

    /**
     * Replaces the parent mixin's handler for this class, so light blocks get an empty collision
     * shape whatever the visibility setting.
     */
    @Override
    public void getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        cir.setReturnValue(Shapes.empty());
    }
}
