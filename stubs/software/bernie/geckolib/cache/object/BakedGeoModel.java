// GeckoLib stand-in: records its tint; nothing is drawn.
package software.bernie.geckolib.cache.object;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import software.bernie.geckolib.renderer.base.*;

public class BakedGeoModel {
  public final List<Integer> renderedColours = new ArrayList<>();

  public void render(RenderPassInfo<?> renderPassInfo, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int colour) { renderedColours.add(colour); }
}
