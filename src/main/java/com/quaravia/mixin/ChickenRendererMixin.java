package com.quaravia.mixin;

import com.quaravia.client.ScobobChickenAccessor;
import com.quaravia.client.ScobobChickenEntityModel;
import com.quaravia.client.ScobobModelHolder;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.world.entity.animal.chicken.Chicken;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Bakes the Scobob models with the renderer, marks each chicken named "Scobob" in its render state,
 * and swaps the drawn model for such a chicken (the baby one for a baby) until it is restored.
 */
@Mixin(ChickenRenderer.class)
public abstract class ChickenRendererMixin extends MobRenderer<Chicken, ChickenRenderState, ChickenModel> implements ScobobModelHolder {
    @Unique
    private ChickenModel quaravia$scobobModel;
    @Unique
    private ChickenModel quaravia$scobobBabyModel;
    /** The model in use before a swap, or null while nothing is swapped. */
    @Unique
    private ChickenModel quaravia$swappedOut;

    private ChickenRendererMixin(EntityRendererProvider.Context context) {
        super(context, null, 0.0f);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void quaravia$bakeScobobModels(EntityRendererProvider.Context context, CallbackInfo ci) {
        this.quaravia$scobobModel = new ScobobChickenEntityModel(context.bakeLayer(ScobobChickenEntityModel.MODEL_LAYER));
        this.quaravia$scobobBabyModel = new ScobobChickenEntityModel(context.bakeLayer(ScobobChickenEntityModel.BABY_MODEL_LAYER));
    }

    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/animal/chicken/Chicken;Lnet/minecraft/client/renderer/entity/state/ChickenRenderState;F)V", at = @At("TAIL"))
    private void quaravia$markScobob(Chicken chicken, ChickenRenderState state, float partialTick, CallbackInfo ci) {
        ((ScobobChickenAccessor) state).quaravia$setScobob(
            chicken.hasCustomName() && "Scobob".equals(chicken.getCustomName().getString()));
    }

    @Override
    public void quaravia$swapModelIfScobob(ChickenRenderState renderState) {
        if (((ScobobChickenAccessor) renderState).quaravia$isScobob()) {
            this.quaravia$swappedOut = this.model;
            this.model = renderState.isBaby ? this.quaravia$scobobBabyModel : this.quaravia$scobobModel;
        }
    }

    @Override
    public void quaravia$restoreModelIfSwapped() {
        if (this.quaravia$swappedOut != null) {
            this.model = this.quaravia$swappedOut;
            this.quaravia$swappedOut = null;
        }
    }
}
