// Stand-in: syncing animations is not rebuilt.
package software.bernie.geckolib.animatable;
public interface SingletonGeoAnimatable extends GeoAnimatable {
  static void registerSyncedAnimatable(GeoAnimatable animatable) {}
}
