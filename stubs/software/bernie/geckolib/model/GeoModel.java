// GeckoLib stand-in.
package software.bernie.geckolib.model;

public abstract class GeoModel<T> {}
