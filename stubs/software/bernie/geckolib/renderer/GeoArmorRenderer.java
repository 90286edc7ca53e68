// Stand-in
package software.bernie.geckolib.renderer;
import software.bernie.geckolib.model.*;
public class GeoArmorRenderer<T, R> {
  public GeoArmorRenderer(GeoModel<T> model) {}
}
