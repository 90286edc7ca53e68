// Stand-in
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.vehicle.boat.*;
public class BoatRenderer extends EntityRenderer<AbstractBoat, EntityRenderState> {
  /**
   * Ignores layer; the game bakes the boat model from it.
   */
  public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) { super(context); }
}
