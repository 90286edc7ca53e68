// Stand-in
package software.bernie.geckolib.renderer.base;
public interface GeoRenderer<T, O, R> {}
