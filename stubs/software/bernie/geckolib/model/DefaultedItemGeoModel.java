// Stand-in
package software.bernie.geckolib.model;
import net.minecraft.resources.*;
public class DefaultedItemGeoModel<T> extends GeoModel<T> {
  public DefaultedItemGeoModel(Identifier id) {}
}
