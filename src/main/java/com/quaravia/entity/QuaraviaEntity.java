/*
 * A dyeable, hopping animal that chases the nearest player and runs off after being hit by one.
 * Goals are tried in priority order from breeding down to looking at players. hurtServer and the
 * inner PlayerGoal both set fleeTicks, and customServerAiStep counts it and hopTicks down once per
 * server AI step, so a flee or a hop cooldown ends by itself. Hair colour is kept in synced entity
 * data so clients can read it, and it is saved and loaded together with the optional home
 * position.
 */
package com.quaravia.entity;

import com.quaravia.ModConstants;
import com.quaravia.advancement.ModCriteria;
import com.quaravia.registry.*;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class QuaraviaEntity extends Animal implements GeoEntity {
  // The DyeColor id of the hair, or -1 while undyed.
  private static final EntityDataAccessor<Integer> HAIR_COLOR = SynchedEntityData.defineId(QuaraviaEntity.class, EntityDataSerializers.INT);
  /**
   * Used for chasing and for the nest return, and passed to hop, so it also selects the chase
   * hop's power and cooldown.
   */
  private static final double CHASE_SPEED = 1.0;

  /**
   * GeckoLib's per-entity animation cache, returned by getAnimatableInstanceCache.
   */
  private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
  /**
   * Null until a home is set or loaded.
   */
  @Nullable
  private BlockPos homePos;
  /**
   * Above zero while the entity is fleeing; PlayerGoal chases only while it is zero.
   */
  private int fleeTicks;
  // Ticks until the next hop: its duration, then the cooldown for its speed.
  private int hopTicks;

  public QuaraviaEntity(EntityType<? extends QuaraviaEntity> type, Level level) {
    super(type, level);
  }

  /**
   * Starts from the vanilla animal attributes and overrides health, speed, follow range and scale.
   */
  public static AttributeSupplier.Builder createQuaraviaAttributes() {
    return Animal.createAnimalAttributes()
        .add(Attributes.MAX_HEALTH, ModConstants.ENTITY_MAX_HEALTH)
        .add(Attributes.MOVEMENT_SPEED, ModConstants.ENTITY_MOVEMENT_SPEED)
        .add(Attributes.FOLLOW_RANGE, ModConstants.ENTITY_FOLLOW_RANGE)
        .add(Attributes.SCALE, ModConstants.ENTITY_SCALE);
  }

  /**
   * Relies entirely on the vanilla animal spawn check, which looks at the ground below and at
   * light.
   */
  public static boolean canSpawn(EntityType<QuaraviaEntity> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
    return Animal.checkAnimalSpawnRules(type, level, reason, pos, random);
  }

  /**
   * Lower numbers win when goals want the same flags, so breeding, tempting and following a parent
   * all come before PlayerGoal, and PlayerGoal comes before the nest return and strolling.
   */
  @Override
  protected void registerGoals() {
    this.goalSelector.addGoal(1, new BreedGoal(this, ModConstants.MATE_SPEED));
    this.goalSelector.addGoal(2, new TemptGoal(this, ModConstants.TEMPT_SPEED, this::isFood, false));
    this.goalSelector.addGoal(3, new FollowParentGoal(this, ModConstants.FOLLOW_PARENT_SPEED));
    this.goalSelector.addGoal(4, new PlayerGoal());
    this.goalSelector.addGoal(5, new ReturnToNestGoal(this, CHASE_SPEED, 24));
    // A chance per tick becomes the stroll's interval in ticks: 0.003 gives one in 333.
    this.goalSelector.addGoal(6, new RandomStrollGoal(this, ModConstants.WANDER_SPEED, Math.round(1 / ModConstants.WANDER_CHANCE)));
    this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, ModConstants.LOOK_AT_RANGE));
  }

  @Override
  protected void defineSynchedData(SynchedEntityData.Builder builder) {
    super.defineSynchedData(builder);
    // DyeColor ids start at 0, so -1 cannot be confused with a real colour.
    builder.define(HAIR_COLOR, -1);
  }

  /** Above the threshold the high power, below it the slow one, and at it (the wander speed) the default. */
  static float jumpPower(double speed) {
    // Chase hops pass CHASE_SPEED, and the load test expects a chase hop to rise at
    // JUMP_POWER_HIGH.
    if (speed > ModConstants.JUMP_POWER_SPEED_THRESHOLD) return ModConstants.JUMP_POWER_HIGH;
    return speed < ModConstants.JUMP_POWER_SPEED_THRESHOLD ? ModConstants.JUMP_POWER_SLOW : ModConstants.JUMP_POWER_DEFAULT;
  }

  static int jumpCooldown(double speed) {
    // The comparison is strict, so a speed equal to the threshold gets the slow cooldown.
    return speed > ModConstants.JUMP_SPEED_THRESHOLD ? ModConstants.JUMP_COOLDOWN_FAST : ModConstants.JUMP_COOLDOWN_SLOW;
  }

  private void hop(double speed) {
    // A hop is skipped while the previous one's timer still runs or while airborne, so calling
    // this every tick does not stack jumps.
    if (this.hopTicks > 0 || !this.onGround()) return;
    // Horizontal motion is kept; only the vertical speed is replaced.
    this.setDeltaMovement(this.getDeltaMovement().x, jumpPower(speed), this.getDeltaMovement().z);
    // The timer covers the jump itself plus the cooldown chosen for this speed.
    this.hopTicks = ModConstants.JUMP_DURATION_TICKS + jumpCooldown(speed);
  }

  @Override
  protected void customServerAiStep(ServerLevel level) {
    super.customServerAiStep(level);
    // Both counters stop at zero, because PlayerGoal tests fleeTicks for exactly 0 and hop tests
    // hopTicks above 0.
    if (this.fleeTicks > 0) this.fleeTicks--;
    if (this.hopTicks > 0) this.hopTicks--;
  }

  @Override
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    // When the hit is refused, for example for an invulnerable entity, no particles are sent and
    // no flee starts.
    if (!super.hurtServer(level, source, amount)) return false;
    // Particles appear at mid-height rather than at the feet.
    double y = this.getY() + ModConstants.ENTITY_HEIGHT / 2;
    // Six puffs spread 0.2 on each axis with speed 0.05, then a single overlay at the exact point
    // with no spread.
    level.sendParticles(ModParticles.QUARAVIA_HIT, this.getX(), y, this.getZ(), 6, 0.2, 0.2, 0.2, 0.05);
    level.sendParticles(ModParticles.QUARAVIA_HIT_OVERLAY, this.getX(), y, this.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
    // The check uses the causing entity, so a projectile fired by a player counts as well.
    if (source.getEntity() instanceof Player player) {
      // A hop away from the player, then a run for FLEE_PLAYER_DURATION_TICKS before chasing again.
      double[] away = this.awayFrom(player);
      // The velocity is replaced, not added to, so the knockback does not depend on earlier
      // motion.
      this.setDeltaMovement(away[0] * ModConstants.FLEE_KNOCKBACK_HORIZONTAL, ModConstants.FLEE_KNOCKBACK_VERTICAL, away[1] * ModConstants.FLEE_KNOCKBACK_HORIZONTAL);
      this.fleeTicks = ModConstants.FLEE_PLAYER_DURATION_TICKS;
    }
    return true;
  }

  /**
   * Returns the horizontal unit vector from the entity toward this one; with a player at x=3 and
   * this at x=0 the result is (-1, 0).
   */
  private double[] awayFrom(Entity entity) {
    double dx = this.getX() - entity.getX();
    double dz = this.getZ() - entity.getZ();
    // The floor prevents division by zero when both stand on the same column, in which case the
    // result is (0, 0).
    double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
    return new double[] {dx / length, dz / length};
  }

  @Override
  protected InteractionResult mobInteract(Player player, InteractionHand hand) {
    ItemStack stack = player.getItemInHand(hand);
    // Any item that is not a dye goes to the vanilla handling, which covers feeding and breeding.
    if (!(stack.getItem() instanceof DyeItem dye)) return super.mobInteract(player, hand);
    // The client only reports success so the hand swings; the colour change, the use of the dye
    // and the criterion happen on the server, where the synced value then reaches clients.
    if (!this.level().isClientSide()) {
      this.entityData.set(HAIR_COLOR, dye.getDyeColor().getId());
      // Any dye is used up, even one of the current colour.
      stack.consume(1, player);
      if (player instanceof ServerPlayer serverPlayer) ModCriteria.grantDyeQuaravia(serverPlayer);
    }
    return InteractionResult.SUCCESS;
  }

  @Override
  protected void ageBoundaryReached() {
    super.ageBoundaryReached();
    // Max health is switched between the baby and adult values whenever the age boundary is
    // crossed.
    this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(this.isBaby() ? ModConstants.ENTITY_BABY_MAX_HEALTH : ModConstants.ENTITY_MAX_HEALTH);
    // Health is only lowered to fit the new maximum, so growing up does not heal.
    this.setHealth(Math.min(this.getHealth(), this.getMaxHealth()));
  }

  @Override
  public float getSpeed() {
    // While in water, the value returned is the normal speed times WATER_MOVE_SPEED.
    return this.isInWater() ? (float) (super.getSpeed() * ModConstants.WATER_MOVE_SPEED) : super.getSpeed();
  }

  @Override
  public boolean isFood(ItemStack stack) {
    // TemptGoal is built with this method, so wheat seeds both tempt and breed.
    return stack.is(Items.WHEAT_SEEDS);
  }

  @Override
  public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
    // The offspring is a fresh entity whatever the partner; hair colour and home are not passed
    // on.
    return ModEntities.QUARAVIA.create(level, EntitySpawnReason.BREEDING);
  }

  @Override
  protected SoundEvent getAmbientSound() {
    return ModSounds.QUARAVIA_IDLE;
  }

  @Override
  protected SoundEvent getHurtSound(DamageSource source) {
    return ModSounds.QUARAVIA_HURT;
  }

  @Override
  protected SoundEvent getDeathSound() {
    return ModSounds.QUARAVIA_DEATH;
  }

  @Override
  protected void addAdditionalSaveData(ValueOutput output) {
    super.addAdditionalSaveData(output);
    // Always written, with -1 for an undyed entity.
    output.putInt("HairColor", this.getHairColor());
    // Stored as the packed long of the position, and written only when a home exists.
    if (this.homePos != null) output.putLong("HomePos", this.homePos.asLong());
  }

  @Override
  protected void readAdditionalSaveData(ValueInput input) {
    super.readAdditionalSaveData(input);
    // A save without these keys loads as undyed and without a home.
    this.entityData.set(HAIR_COLOR, input.getIntOr("HairColor", -1));
    this.homePos = input.getLong("HomePos").map(BlockPos::of).orElse(null);
  }

  public int getHairColor() {
    // Read from synced data, so this works on both client and server.
    return this.entityData.get(HAIR_COLOR);
  }

  @Nullable
  public BlockPos getHomePos() {
    return this.homePos;
  }

  public void setHomePos(BlockPos homePos) {
    this.homePos = homePos;
  }

  @Override
  public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    // No animations
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return this.cache;
  }

  /**
   * Chases the nearest player, hopping at one who stands higher; after a hit, or near a sprinting
   * player, it runs until FLEE_PLAYER_DISTANCE away, fast within half of that.
   */
  private class PlayerGoal extends Goal {
    /**
     * Set by canUse and cleared by stop; tick uses it only in between.
     */
    @Nullable
    private Player player;

    PlayerGoal() {
      // Claims only movement, so a look goal can still run alongside it.
      this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
      // Vanilla's default canContinueToUse repeats canUse, so the target is re-picked each tick
      // and the goal ends when no player is within follow range.
      this.player = level().getNearestPlayer(QuaraviaEntity.this, getAttributeValue(Attributes.FOLLOW_RANGE));
      return this.player != null;
    }

    @Override
    public void stop() {
      this.player = null;
      getNavigation().stop();
    }

    @Override
    public void tick() {
      double distance = distanceTo(this.player);
      // A flee starts only when none is running, so sprinting nearby does not extend a flee that
      // is already under way.
      if (fleeTicks == 0 && this.player.isSprinting() && distance < ModConstants.ESCAPE_DANGER_SPEED) {
        fleeTicks = ModConstants.FLEE_PLAYER_DURATION_TICKS;
      }
      if (fleeTicks == 0) {
        getNavigation().moveTo(this.player, CHASE_SPEED);
        // The hop fires only when the player stands at least JUMP_HEIGHT_TRIGGER higher.
        if (this.player.getY() - getY() >= ModConstants.JUMP_HEIGHT_TRIGGER) hop(CHASE_SPEED);
      } else if (distance < ModConstants.FLEE_PLAYER_DISTANCE) {
        double[] away = awayFrom(this.player);
        double speed = distance < ModConstants.FLEE_PLAYER_DISTANCE / 2 ? ModConstants.FLEE_PLAYER_FAST_SPEED : ModConstants.FLEE_PLAYER_SLOW_SPEED;
        // The target lies FLEE_PLAYER_DISTANCE past the player on this entity's side, at this
        // entity's own height; with the player at x=3 and away (-1, 0), its x is 3 minus that
        // distance.
        getNavigation().moveTo(this.player.getX() + away[0] * ModConstants.FLEE_PLAYER_DISTANCE, getY(), this.player.getZ() + away[1] * ModConstants.FLEE_PLAYER_DISTANCE, speed);
      }
    }
  }
}
