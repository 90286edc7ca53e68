// Stand-in.
package software.bernie.geckolib.animatable;
import java.util.*;
public interface SingletonGeoAnimatable extends GeoAnimatable {
  Set<GeoAnimatable> SYNCED_ANIMATABLES = new HashSet<>();
  static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED_ANIMATABLES.add(animatable); }
}
