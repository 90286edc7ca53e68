// Stand-in: falls in love when fed its food, spawns on grass, breeds a baby.
package net.minecraft.world.entity.animal;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public abstract class Animal extends AgeableMob {
  private boolean inLove;
  protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
  public static AttributeSupplier.Builder createAnimalAttributes() { return new AttributeSupplier.Builder(); }
  public abstract boolean isFood(ItemStack stack);
  public boolean isInLove() { return inLove; }
  public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
    return level.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK);
  }
  protected InteractionResult mobInteract(Player player, InteractionHand hand) {
    ItemStack stack = player.getItemInHand(hand);
    if (!isFood(stack) || isBaby() || inLove) return super.mobInteract(player, hand);
    stack.consume(1, player);
    inLove = true;
    return InteractionResult.SUCCESS;
  }
}
