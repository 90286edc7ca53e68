// Stand-in
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
  protected final GoalSelector goalSelector = new GoalSelector();
  private final PathNavigation navigation = new PathNavigation(this);
  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    registerGoals();
  }
  protected void registerGoals() {}
  public PathNavigation getNavigation() { return navigation; }
  protected void customServerAiStep(ServerLevel level) {}
  protected SoundEvent getAmbientSound() { return null; }
  public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
  protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  /**
   * Goals run on every call here; the game runs them only on the server.
   */
  public void aiStep() { goalSelector.tick(); customServerAiStep((ServerLevel) level()); }
}
