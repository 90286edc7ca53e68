// Stand-in: records where the mob is sent; pathfinding and walking are not rebuilt.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
public class PathNavigation {
  private BlockPos targetPos;
  public PathNavigation(Mob mob) {}
  public void moveTo(double x, double y, double z, double speed) { targetPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public void moveTo(Entity entity, double speed) { moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
  public BlockPos getTargetPos() { return targetPos; }
  /**
   * This stays false until stop(); the mob never arrives here.
   */
  public boolean isDone() { return targetPos == null; }
  public void stop() { targetPos = null; }
}
