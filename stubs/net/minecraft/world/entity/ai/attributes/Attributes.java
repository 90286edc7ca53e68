// Stand-in
package net.minecraft.world.entity.ai.attributes;
public class Attributes {
  public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0);
  public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);
  public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32.0);
  public static final Attribute SCALE = new Attribute("scale", 1.0);
}
