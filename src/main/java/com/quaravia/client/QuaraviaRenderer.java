/*
 * Renders the QuaraVia with GeckoLib from the quaravia model resources and adds the hair layer.
 * Both the model and its shadow are scaled by the render state's age scale, so young ones draw
 * smaller.
 */
package com.quaravia.client;

import com.quaravia.QuaraviaMod;
import com.quaravia.entity.QuaraviaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.RenderPassInfo;

public class QuaraviaRenderer<R extends LivingEntityRenderState & GeoRenderState> extends GeoEntityRenderer<QuaraviaEntity, R> {
  public QuaraviaRenderer(EntityRendererProvider.Context context) {
    super(context, new DefaultedEntityGeoModel(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia")));
    this.shadowRadius = 0.3f;
    this.withRenderLayer(new QuaraviaHairLayer<>(this));
  }

  @Override
  public void scaleModelForRender(RenderPassInfo<R> renderPassInfo, float widthScale, float heightScale) {
    R renderState = renderPassInfo.renderState();
    // Multiplying both axes by the same factor keeps proportions. For example, an age scale of 0.5
    // halves both width and height.
    float ageScale = renderState.ageScale;
    widthScale *= ageScale;
    heightScale *= ageScale;
    super.scaleModelForRender(renderPassInfo, widthScale, heightScale);
  }

  @Override
  protected float getShadowRadius(R renderState) {
    // Scaled the same way as the model. If the superclass returns the 0.3 set in the constructor,
    // an age scale of 0.5 gives 0.15.
    float radius = super.getShadowRadius(renderState);
    radius *= renderState.ageScale;
    return radius;
  }
}
