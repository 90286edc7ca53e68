// Stand-in: each pose keeps only its scale.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
  private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose()));
  public Pose last() { return poses.peek(); }
  public void popPose() { poses.pop(); }
  public void pushPose() { Pose pose = new Pose(); pose.set(last()); poses.push(pose); }
  /**
   * The game's PoseStack scales its pose matrices; here only the three kept factors are
   * multiplied.
   */
  public void scale(float x, float y, float z) { float[] scale = last().scale; scale[0] *= x; scale[1] *= y; scale[2] *= z; }
  public static class Pose {
    public final float[] scale = {1, 1, 1};
    public void set(Pose other) { System.arraycopy(other.scale, 0, scale, 0, 3); }
  }
}
