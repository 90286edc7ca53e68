// Stand-in
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public abstract class AgeableMob extends Mob {
  private int age;
  protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
  public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
  protected void ageBoundaryReached() {}
  public boolean isBaby() { return age < 0; }
  public void setBaby(boolean baby) {
    boolean wasBaby = isBaby();
    age = baby ? -24000 : 0;
    if (wasBaby != baby) ageBoundaryReached();
  }
}
