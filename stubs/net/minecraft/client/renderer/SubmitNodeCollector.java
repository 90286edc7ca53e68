// Stand-in
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.rendertype.*;
public class SubmitNodeCollector {
  public final List<CustomGeometryRenderer> customGeometry = new ArrayList<>();
  /**
   * Keeps only the renderer; the pose stack and render type are dropped.
   */
  public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) { customGeometry.add(renderer); }
  public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer consumer); }
}
