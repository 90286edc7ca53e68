// Stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
  private final Deque<Pose> poses = new ArrayDeque<>();
  public PoseStack() { poses.push(new Pose()); }
  public Pose last() { return poses.peek(); }
  public void popPose() { poses.pop(); }
  public void scale(float x, float y, float z) { last().scaleX *= x; last().scaleY *= y; last().scaleZ *= z; }
  public void pushPose() {
    Pose pose = new Pose();
    pose.set(last());
    poses.push(pose);
  }
  public static class Pose {
    public float scaleX = 1;
    public float scaleY = 1;
    public float scaleZ = 1;
    public void set(Pose other) { scaleX = other.scaleX; scaleY = other.scaleY; scaleZ = other.scaleZ; }
  }
}
