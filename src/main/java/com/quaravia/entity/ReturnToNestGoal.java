/*
 * AI goal that walks a QuaraVia back toward its home position after it strays. canUse gates the
 * start with a cooldown, a distance check and a 1-in-200 roll. start issues one navigation move,
 * and canContinueToUse keeps the goal running until the path ends or the mob is within 6 blocks.
 * stop then sets a 1200-tick cooldown.
 */
package com.quaravia.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;

public class ReturnToNestGoal extends Goal {
  private final QuaraviaEntity quaravia;
  private final double speed;
  private final int maxDistanceSq;
  private final int closeEnoughSq;
  private int cooldown;

  public ReturnToNestGoal(QuaraviaEntity quaravia, double speed, int maxDistance) {
    this.quaravia = quaravia;
    this.speed = speed;
    this.maxDistanceSq = maxDistance * maxDistance;
    this.closeEnoughSq = 36; // 6 blocks
    this.setFlags(EnumSet.of(Goal.Flag.MOVE));
  }

  @Override
  public boolean canUse() {
    // The cooldown is decremented only here, so it counts canUse calls rather than ticks.
    if (this.cooldown > 0) {
      this.cooldown--;
      return false;
    }
    BlockPos home = this.quaravia.getHomePos();
    if (home == null) return false;
    // Squared distance to the block centre. For example, maxDistance 20 gives 400, so the goal
    // starts only at 20 or more blocks away.
    double distSq = this.quaravia.distanceToSqr(home.getX() + 0.5, home.getY(), home.getZ() + 0.5);
    if (distSq < this.maxDistanceSq) return false;
    return this.quaravia.getRandom().nextInt(200) == 0; // occasional check
  }

  @Override
  public void start() {
    BlockPos home = this.quaravia.getHomePos();
    if (home != null) {
      this.quaravia.getNavigation().moveTo(home.getX() + 0.5, home.getY(), home.getZ() + 0.5, this.speed);
    }
  }

  @Override
  public boolean canContinueToUse() {
    BlockPos home = this.quaravia.getHomePos();
    if (home == null) return false;
    if (this.quaravia.getNavigation().isDone()) return false;
    double distSq = this.quaravia.distanceToSqr(home.getX() + 0.5, home.getY(), home.getZ() + 0.5);
    return distSq > this.closeEnoughSq;
  }

  @Override
  public void stop() {
    this.cooldown = 1200; // 60s
    this.quaravia.getNavigation().stop();
  }
}
