// Stand-in: the game's AI is not rebuilt.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class RandomStrollGoal extends Goal {
  public RandomStrollGoal(Mob mob, double speedModifier, int interval) {}
  public boolean canUse() { return false; }
}
