// Stand-in.
package software.bernie.geckolib.renderer;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.base.*;
public class GeoArmorRenderer<T extends Item & GeoItem, R extends HumanoidRenderState & GeoRenderState> {
  public GeoArmorRenderer(GeoModel<T> model) {}
}
