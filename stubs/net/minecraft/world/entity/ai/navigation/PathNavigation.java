// Stand-in: each tick it walks the mob straight at its target.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
  private final Mob mob;
  private Vec3 target;
  private double speedModifier;
  public PathNavigation(Mob mob) { this.mob = mob; }
  public void moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); speedModifier = speed; }
  public void moveTo(Entity entity, double speed) { moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
  public void setSpeedModifier(double speedModifier) { this.speedModifier = speedModifier; }
  public boolean isDone() { return target == null; }
  public void stop() { target = null; }
  public void tick() {
    if (target == null) return;
    double dx = target.x - mob.getX(), dz = target.z - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz), step = mob.getSpeed() * speedModifier;
    if (distance > step) {
      mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
    } else {
      mob.setPos(target.x, target.y, target.z);
      target = null;
    }
  }
}
