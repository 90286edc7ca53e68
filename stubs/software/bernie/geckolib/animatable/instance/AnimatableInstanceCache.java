// Stand-in
package software.bernie.geckolib.animatable.instance;
import software.bernie.geckolib.animatable.*;
public class AnimatableInstanceCache {
  public AnimatableInstanceCache(GeoAnimatable animatable) {}
}
