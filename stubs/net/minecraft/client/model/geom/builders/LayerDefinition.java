// Stand-in
package net.minecraft.client.model.geom.builders;
public class LayerDefinition {
  /**
   * Ignores the transformer and returns an empty definition.
   */
  public LayerDefinition apply(MeshTransformer transformer) { return new LayerDefinition(); }
}
