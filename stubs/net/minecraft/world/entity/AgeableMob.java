// Minecraft stand-in: an age, negative while a baby, that is saved.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public abstract class AgeableMob extends PathfinderMob {
  private int age;

  protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
  public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
  protected void ageBoundaryReached() {}
  @Override public boolean isBaby() { return age < 0; }
  public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
  @Override protected void addAdditionalSaveData(ValueOutput output) { output.putInt("Age", age); }
  @Override protected void readAdditionalSaveData(ValueInput input) { setAge(input.getIntOr("Age", 0)); }

  public void setAge(int age) {
    boolean wasBaby = isBaby();
    this.age = age;
    if (wasBaby != isBaby()) ageBoundaryReached();
  }
}
