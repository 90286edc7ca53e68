/*
 * GeckoLib armor renderer for the beak mask item. DefaultedItemGeoModel derives the geo, texture
 * and animation resource locations from the quaravia path beak_mask.
 */
package com.quaravia.client;

import com.quaravia.QuaraviaMod;
import com.quaravia.item.BeakMaskItem;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class BeakMaskRenderer<R extends HumanoidRenderState & GeoRenderState> extends GeoArmorRenderer<BeakMaskItem, R> {
  public BeakMaskRenderer() {
    super(new DefaultedItemGeoModel(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "beak_mask")));
  }
}
