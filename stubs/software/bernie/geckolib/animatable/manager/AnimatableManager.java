// Stand-in
package software.bernie.geckolib.animatable.manager;
public class AnimatableManager {
  public static class ControllerRegistrar {}
}
