// Stand-in
package net.minecraft.world.entity;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
  private final Level level;
  private final RandomSource random = RandomSource.create();
  protected final SynchedEntityData entityData;
  private double x, y, z;
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private boolean inWater, sprinting;
  private Component customName;
  protected Entity(EntityType<?> type, Level level) {
    this.level = level;
    SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
    defineSynchedData(builder);
    entityData = builder.build();
  }
  protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  public Level level() { return level; }
  public RandomSource getRandom() { return random; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  /**
   * The rotation arguments are ignored, while the game also sets the entity's facing.
   */
  public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }
  public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
  public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }
  public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  /**
   * Always true in this stub, while the game reports whether the entity rests on a block.
   */
  public boolean onGround() { return true; }
  public boolean isInWater() { return inWater; }
  public void setInWater(boolean inWater) { this.inWater = inWater; }
  public boolean isSprinting() { return sprinting; }
  public Component getCustomName() { return customName; }
  public boolean hasCustomName() { return customName != null; }
  public void setCustomName(Component customName) { this.customName = customName; }
  public void playSound(SoundEvent sound) { level.playedSounds.add(sound); }
  public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
  public void load(ValueInput input) { readAdditionalSaveData(input); }
  protected void addAdditionalSaveData(ValueOutput output) {}
  protected void readAdditionalSaveData(ValueInput input) {}
}
