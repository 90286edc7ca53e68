// Stand-in
package net.fabricmc.fabric.api.client.rendering.v1;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class EntityModelLayerRegistry {
  /**
   * Calls the provider at once; Fabric calls it later, when model roots are built.
   */
  public static void registerModelLayer(ModelLayerLocation layer, TexturedModelDataProvider provider) { LayerDefinitions.ROOTS.put(layer, provider.createModelData()); }
    public interface TexturedModelDataProvider { LayerDefinition createModelData(); }
}
