// Stand-in: the game's AI is not rebuilt.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.animal.*;
public class BreedGoal extends Goal {
  public BreedGoal(Animal animal, double speedModifier) {}
  public boolean canUse() { return false; }
}
