// Stand-in
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.animal.chicken.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.animal.chicken.*;
public class ChickenRenderer extends LivingEntityRenderer<Chicken, ChickenRenderState, ChickenModel> {
  /**
   * Uses a blank part, where the game bakes the chicken layer.
   */
  public ChickenRenderer(EntityRendererProvider.Context context) { super(context, new ChickenModel(new ModelPart()), 0.3f); }
}
