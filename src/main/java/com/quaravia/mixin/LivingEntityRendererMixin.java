package com.quaravia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaravia.client.ScobobModelHolder;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Around each living entity's submit, a ScobobModelHolder swaps its model in first and restores it
 * after, so every swap is undone by one restore.
 */
@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {
    private static final String SUBMIT = "submit(Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/CameraRenderState;)V";

    @Inject(method = SUBMIT, at = @At("HEAD"))
    private void quaravia$swapScobobModel(LivingEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        if ((Object) this instanceof ScobobModelHolder holder && state instanceof ChickenRenderState chickenState) {
            holder.quaravia$swapModelIfScobob(chickenState);
        }
    }

    @Inject(method = SUBMIT, at = @At("RETURN"))
    private void quaravia$restoreScobobModel(LivingEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        if ((Object) this instanceof ScobobModelHolder holder) {
            holder.quaravia$restoreModelIfSwapped();
        }
    }
}
