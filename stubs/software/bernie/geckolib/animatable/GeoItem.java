// Stand-in
package software.bernie.geckolib.animatable;
import java.util.function.*;
import software.bernie.geckolib.animatable.client.*;
public interface GeoItem extends SingletonGeoAnimatable {
  default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}
}
