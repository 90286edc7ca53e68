/*
 * A Mixin into the chicken renderer that draws chickens named exactly Scobob with separately baked
 * models. The constructor hook bakes an adult and a baby model once per renderer. The state hook
 * stores a Scobob flag on the render state, and the two submit hooks swap the renderer's model
 * field just before the inner submit call and put it back on return. quaravia$swappedOut links the
 * two submit hooks: it is null whenever no swap is in effect.
 */
package com.quaravia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaravia.client.*;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.entity.animal.chicken.Chicken;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Marks chickens named "Scobob" and draws them with the Scobob model, swapped in just before the draw call. */
@Mixin(ChickenRenderer.class)
public abstract class ChickenRendererMixin extends LivingEntityRenderer<Chicken, ChickenRenderState, ChickenModel> implements ScobobModelHolder {
    /**
     * The full descriptor of the renderer's submit method, which both submit hooks target.
     */
    private static final String SUBMIT = "submit(Lnet/minecraft/client/renderer/entity/state/ChickenRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/CameraRenderState;)V";
    @Unique
    private ChickenModel quaravia$scobobModel;
    @Unique
    private ChickenModel quaravia$scobobBabyModel;
    // The model in use before a swap, or null.
    @Unique
    private ChickenModel quaravia$swappedOut;

    private ChickenRendererMixin(EntityRendererProvider.Context context) {
        super(context, null, 0.0f);
    }

    /**
     * Runs at the end of the vanilla constructor, when the context can bake layers.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void quaravia$bakeScobobModels(EntityRendererProvider.Context context, CallbackInfo ci) {
        this.quaravia$scobobModel = new ScobobChickenEntityModel(context.bakeLayer(ScobobChickenEntityModel.MODEL_LAYER));
        this.quaravia$scobobBabyModel = new ScobobChickenEntityModel(context.bakeLayer(ScobobChickenEntityModel.BABY_MODEL_LAYER));
    }

    /**
     * Runs after the vanilla code has filled in the state, and recomputes the flag on every
     * extraction, so renaming a chicken takes effect on the next frame.
     */
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/animal/chicken/Chicken;Lnet/minecraft/client/renderer/entity/state/ChickenRenderState;F)V", at = @At("TAIL"))
    private void quaravia$markScobob(Chicken chicken, ChickenRenderState state, float partialTick, CallbackInfo ci) {
        ((ScobobChickenAccessor) state).quaravia$setScobob(chicken.hasCustomName() && "Scobob".equals(chicken.getCustomName().getString()));
    }

    /**
     * Fires right before the inner submit call, so the vanilla steps that come earlier still see
     * the normal model.
     */
    @Inject(method = SUBMIT, at = @At(value = "INVOKE", target = "submit"))
    private void quaravia$swapBeforeDrawing(ChickenRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        this.quaravia$swapModelIfScobob(state);
    }

    /**
     * Restores the model on return, so the next chicken drawn by this shared renderer starts from
     * the vanilla model.
     */
    @Inject(method = SUBMIT, at = @At("RETURN"))
    private void quaravia$restoreAfterDrawing(CallbackInfo ci) {
        this.quaravia$restoreModelIfSwapped();
    }

    @Override
    public void quaravia$swapModelIfScobob(ChickenRenderState renderState) {
        if (((ScobobChickenAccessor) renderState).quaravia$isScobob()) {
            this.quaravia$swappedOut = this.model;
            // The baby flag from the render state chooses which Scobob model is used.
            this.model = renderState.isBaby ? this.quaravia$scobobBabyModel : this.quaravia$scobobModel;
        }
    }

    @Override
    public void quaravia$restoreModelIfSwapped() {
        // Does nothing when no swap took place, so plain chickens leave the model untouched.
        if (this.quaravia$swappedOut != null) {
            this.model = this.quaravia$swappedOut;
            this.quaravia$swappedOut = null;
        }
    }
}
