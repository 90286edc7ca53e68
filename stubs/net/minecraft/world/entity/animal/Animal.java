// Stand-in
package net.minecraft.world.entity.animal;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public abstract class Animal extends AgeableMob {
  protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
  public static AttributeSupplier.Builder createAnimalAttributes() { return new AttributeSupplier.Builder(); }
  public abstract boolean isFood(ItemStack stack);
  public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
    // Checks only for grass below, while the game also requires enough light.
    return level.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK);
  }
}
