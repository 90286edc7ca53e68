// Stand-in
package net.minecraft.world.entity.animal.chicken;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Chicken extends Mob {
  /**
   * Unlike the game's Chicken, this extends Mob, not Animal.
   */
  public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
}
