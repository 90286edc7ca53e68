package com.quaravia.entity;

import com.quaravia.ModConstants;
import com.quaravia.advancement.ModCriteria;
import com.quaravia.registry.ModParticles;
import com.quaravia.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The QuaraVia: a breeding animal that chases the nearest player, and runs off for a while when a
 * player hits it or sprints right at it.
 */
public class QuaraviaEntity extends Animal implements GeoEntity {
  /** The DyeColor id of the hair, or -1 while undyed. */
  private static final EntityDataAccessor<Integer> HAIR_COLOR =
      SynchedEntityData.defineId(QuaraviaEntity.class, EntityDataSerializers.INT);
  private static final double CHASE_SPEED = 1.0;

  private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
  @Nullable
  private BlockPos homePos;
  private int fleeTicks;
  private int jumpTicks;
  private int jumpCooldown;
  private double jumpSpeed;

  public QuaraviaEntity(EntityType<? extends QuaraviaEntity> type, Level level) {
    super(type, level);
  }

  public static AttributeSupplier.Builder createQuaraviaAttributes() {
    return Animal.createAnimalAttributes()
        .add(Attributes.MAX_HEALTH, ModConstants.ENTITY_MAX_HEALTH)
        .add(Attributes.MOVEMENT_SPEED, ModConstants.ENTITY_MOVEMENT_SPEED)
        .add(Attributes.FOLLOW_RANGE, ModConstants.ENTITY_FOLLOW_RANGE)
        .add(Attributes.SCALE, ModConstants.ENTITY_SCALE);
  }

  public static boolean canSpawn(EntityType<QuaraviaEntity> type, ServerLevelAccessor level,
      EntitySpawnReason reason, BlockPos pos, RandomSource random) {
    return Animal.checkAnimalSpawnRules(type, level, reason, pos, random);
  }

  @Override
  protected void registerGoals() {
    this.goalSelector.addGoal(2, new BreedGoal(this, ModConstants.MATE_SPEED));
    this.goalSelector.addGoal(3, new TemptGoal(this, ModConstants.TEMPT_SPEED, this::isFood, false));
    this.goalSelector.addGoal(4, new FollowParentGoal(this, ModConstants.FOLLOW_PARENT_SPEED));
    this.goalSelector.addGoal(5, new PlayerGoal());
    this.goalSelector.addGoal(6, new ReturnToNestGoal(this, CHASE_SPEED, 24));
    // A chance per tick becomes the stroll's interval in ticks: 0.003 gives one in 333.
    this.goalSelector.addGoal(7, new RandomStrollGoal(this, ModConstants.WANDER_SPEED,
        Math.round(1 / ModConstants.WANDER_CHANCE)));
    this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, ModConstants.LOOK_AT_RANGE));
  }

  @Override
  protected void defineSynchedData(SynchedEntityData.Builder builder) {
    super.defineSynchedData(builder);
    builder.define(HAIR_COLOR, -1);
  }

  /**
   * A faster move gets a higher hop: above the threshold the high power, below it the slow one,
   * and at the threshold itself (the wander speed) the default.
   */
  static float jumpPower(double speed) {
    if (speed > ModConstants.JUMP_POWER_SPEED_THRESHOLD) return ModConstants.JUMP_POWER_HIGH;
    if (speed < ModConstants.JUMP_POWER_SPEED_THRESHOLD) return ModConstants.JUMP_POWER_SLOW;
    return ModConstants.JUMP_POWER_DEFAULT;
  }

  static int jumpCooldown(double speed) {
    return speed > ModConstants.JUMP_SPEED_THRESHOLD ? ModConstants.JUMP_COOLDOWN_FAST : ModConstants.JUMP_COOLDOWN_SLOW;
  }

  /** A hop lasts JUMP_DURATION_TICKS, then the cooldown for its speed runs before the next one. */
  private void hop(double speed) {
    if (this.jumpTicks > 0 || this.jumpCooldown > 0 || !this.onGround()) return;
    Vec3 motion = this.getDeltaMovement();
    this.setDeltaMovement(motion.x, jumpPower(speed), motion.z);
    this.jumpTicks = ModConstants.JUMP_DURATION_TICKS;
    this.jumpSpeed = speed;
  }

  @Override
  protected void customServerAiStep(ServerLevel level) {
    super.customServerAiStep(level);
    if (this.fleeTicks > 0) this.fleeTicks--;
    if (this.jumpTicks > 0) {
      if (--this.jumpTicks == 0) this.jumpCooldown = jumpCooldown(this.jumpSpeed);
    } else if (this.jumpCooldown > 0) {
      this.jumpCooldown--;
    }
  }

  @Override
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    boolean hurt = super.hurtServer(level, source, amount);
    if (!hurt) return false;
    double y = this.getY() + ModConstants.ENTITY_HEIGHT / 2;
    level.sendParticles(ModParticles.QUARAVIA_HIT, this.getX(), y, this.getZ(), 6, 0.2, 0.2, 0.2, 0.05);
    level.sendParticles(ModParticles.QUARAVIA_HIT_OVERLAY, this.getX(), y, this.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
    if (source.getEntity() instanceof Player player) {
      // A hop away from the player, then a run for FLEE_PLAYER_DURATION_TICKS before chasing again.
      Vec3 away = this.awayFrom(player);
      this.setDeltaMovement(away.x * ModConstants.FLEE_KNOCKBACK_HORIZONTAL, ModConstants.FLEE_KNOCKBACK_VERTICAL,
          away.z * ModConstants.FLEE_KNOCKBACK_HORIZONTAL);
      this.fleeTicks = ModConstants.FLEE_PLAYER_DURATION_TICKS;
    }
    return true;
  }

  /** The level direction from the entity to this one. */
  private Vec3 awayFrom(Entity entity) {
    double dx = this.getX() - entity.getX();
    double dz = this.getZ() - entity.getZ();
    double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
    return new Vec3(dx / length, 0, dz / length);
  }

  @Override
  protected InteractionResult mobInteract(Player player, InteractionHand hand) {
    ItemStack stack = player.getItemInHand(hand);
    if (stack.getItem() instanceof DyeItem dye) {
      if (!this.level().isClientSide()) {
        this.entityData.set(HAIR_COLOR, dye.getDyeColor().getId());
        stack.consume(1, player);
        if (player instanceof ServerPlayer serverPlayer) {
          ModCriteria.grantDyeQuaravia(serverPlayer);
        }
      }
      return InteractionResult.SUCCESS;
    }
    return super.mobInteract(player, hand);
  }

  @Override
  protected void ageBoundaryReached() {
    super.ageBoundaryReached();
    this.getAttribute(Attributes.MAX_HEALTH)
        .setBaseValue(this.isBaby() ? ModConstants.ENTITY_BABY_MAX_HEALTH : ModConstants.ENTITY_MAX_HEALTH);
    this.setHealth(Math.min(this.getHealth(), this.getMaxHealth()));
  }

  @Override
  public float getSpeed() {
    return this.isInWater() ? (float) (super.getSpeed() * ModConstants.WATER_MOVE_SPEED) : super.getSpeed();
  }

  @Override
  public boolean isFood(ItemStack stack) {
    return stack.is(Items.WHEAT_SEEDS);
  }

  @Override
  public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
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
    output.putInt("HairColor", this.getHairColor());
    if (this.homePos != null) {
      output.putLong("HomePos", this.homePos.asLong());
    }
  }

  @Override
  protected void readAdditionalSaveData(ValueInput input) {
    super.readAdditionalSaveData(input);
    this.entityData.set(HAIR_COLOR, input.getIntOr("HairColor", -1));
    this.homePos = input.getLong("HomePos").map(BlockPos::of).orElse(null);
  }

  public int getHairColor() {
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
   * Chases the nearest player in follow range, hopping when that player stands higher. A hit, or a
   * sprinting player within the danger distance, makes it run from the player instead, until it is
   * FLEE_PLAYER_DISTANCE away, fast while the player is within half of that.
   */
  private class PlayerGoal extends Goal {
    @Nullable
    private Player player;

    PlayerGoal() {
      this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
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
      if (fleeTicks == 0 && this.player.isSprinting() && distance < ModConstants.ESCAPE_DANGER_SPEED) {
        fleeTicks = ModConstants.FLEE_PLAYER_DURATION_TICKS;
      }
      if (fleeTicks == 0) {
        getNavigation().moveTo(this.player, CHASE_SPEED);
        if (this.player.getY() - getY() >= ModConstants.JUMP_HEIGHT_TRIGGER) hop(CHASE_SPEED);
      } else if (distance < ModConstants.FLEE_PLAYER_DISTANCE) {
        Vec3 away = awayFrom(this.player);
        getNavigation().moveTo(this.player.getX() + away.x * ModConstants.FLEE_PLAYER_DISTANCE, getY(),
            this.player.getZ() + away.z * ModConstants.FLEE_PLAYER_DISTANCE, distance < ModConstants.FLEE_PLAYER_DISTANCE / 2
                ? ModConstants.FLEE_PLAYER_FAST_SPEED : ModConstants.FLEE_PLAYER_SLOW_SPEED);
      }
    }
  }
}
