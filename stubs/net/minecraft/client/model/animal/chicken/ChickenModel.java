// Stand-in
package net.minecraft.client.model.animal.chicken;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.*;
public class ChickenModel extends EntityModel<ChickenRenderState> {
  public static final MeshTransformer BABY_TRANSFORMER = new MeshTransformer() {};
  public ChickenModel(ModelPart root) { super(root); }
  /**
   * Returns an empty layer; the game's builds the chicken mesh.
   */
  public static LayerDefinition createBodyLayer() { return new LayerDefinition(); }
}
