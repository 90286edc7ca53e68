// Stand-in
package software.bernie.geckolib.model;
import net.minecraft.resources.*;
public class DefaultedEntityGeoModel<T> extends GeoModel<T> {
  public DefaultedEntityGeoModel(Identifier id) {}
}
