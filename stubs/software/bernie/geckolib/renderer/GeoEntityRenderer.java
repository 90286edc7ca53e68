// Stand-in
package software.bernie.geckolib.renderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.base.*;
import software.bernie.geckolib.renderer.layer.*;
public class GeoEntityRenderer<T extends Entity, R extends EntityRenderState & GeoRenderState> extends EntityRenderer<T, R> implements GeoRenderer<T, Void, R> {
  public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); }
  /**
   * The layer is dropped and never runs here, while GeckoLib adds it to the renderer.
   */
  public GeoEntityRenderer<T, R> withRenderLayer(GeoRenderLayer<T, Void, R> layer) { return this; }
  public void scaleModelForRender(RenderPassInfo<R> renderPassInfo, float widthScale, float heightScale) { renderPassInfo.poseStack().scale(widthScale, heightScale, widthScale); }
}
