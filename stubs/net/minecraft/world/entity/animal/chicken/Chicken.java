// Minecraft stand-in.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Chicken extends Animal {
  public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
  @Override public boolean isFood(ItemStack stack) { return false; }
  @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
}
