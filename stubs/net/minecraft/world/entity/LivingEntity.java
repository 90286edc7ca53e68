// Stand-in
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
  private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
  private float health;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
    if (supplier != null) supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
    health = getMaxHealth();
  }
  public AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }
  public double getAttributeValue(Attribute attribute) { return attributes.containsKey(attribute) ? attributes.get(attribute).getValue() : attribute.defaultValue(); }
  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
  public boolean isBaby() { return false; }
  public float getSpeed() { return (float) getAttributeValue(Attributes.MOVEMENT_SPEED); }
  protected SoundEvent getHurtSound(DamageSource source) { return null; }
  protected SoundEvent getDeathSound() { return null; }
  public void tick() { aiStep(); }
  public void aiStep() {}
  /**
   * Always subtracts the full amount and returns true; the game applies armor and invulnerability
   * time and can return false.
   */
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    setHealth(health - amount);
    playSound(health > 0 ? getHurtSound(source) : getDeathSound());
    return true;
  }
}
