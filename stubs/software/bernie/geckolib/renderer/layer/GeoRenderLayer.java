// Stand-in
package software.bernie.geckolib.renderer.layer;
import net.minecraft.client.renderer.*;
import software.bernie.geckolib.renderer.base.*;
public abstract class GeoRenderLayer<T, O, R extends GeoRenderState> {
  protected GeoRenderLayer(GeoRenderer<T, O, R> renderer) {}
  public void addRenderData(T animatable, O relatedObject, R renderState, float partialTick) {}
  public void submitRenderTask(RenderPassInfo<R> renderPassInfo, SubmitNodeCollector renderTasks) {}
}
