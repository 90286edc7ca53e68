// Stand-in
package software.bernie.geckolib.model;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import software.bernie.geckolib.renderer.base.*;
public abstract class GeoModel<T> {
  public final List<Integer> renderedColours = new ArrayList<>();
  public void render(RenderPassInfo<?> renderPassInfo, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int colour) { renderedColours.add(colour); }
}
