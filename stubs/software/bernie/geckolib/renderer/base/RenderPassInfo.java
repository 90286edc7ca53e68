// Stand-in
package software.bernie.geckolib.renderer.base;
import com.mojang.blaze3d.vertex.*;
import software.bernie.geckolib.model.*;
public record RenderPassInfo<R extends GeoRenderState>(R renderState, PoseStack poseStack, GeoModel<?> model, int packedLight, int packedOverlay) {
  public void renderPosed(Runnable renderTask) { renderTask.run(); }
}
