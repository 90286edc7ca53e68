// Stand-in
package net.minecraft.client.renderer.rendertype;
import net.minecraft.resources.*;
public class RenderTypes {
  public static RenderType entityCutoutNoCullZOffset(Identifier texture) { return new RenderType("entity_cutout_no_cull_z_offset", texture); }
}
