package com.quaravia;

public final class ModConstants {
  private ModConstants() {}

  public static final int JUMP_DURATION_TICKS = 17;
  public static final int JUMP_COOLDOWN_SLOW = 6;
  public static final int JUMP_COOLDOWN_FAST = 1;
  /**
   * Speed above this switches the jump cooldown from SLOW to FAST ticks.
   */
  public static final double JUMP_SPEED_THRESHOLD = 2.2;

  // Bigger jumps: base power and scaling
  public static final float JUMP_POWER_DEFAULT = 0.3f;
  public static final float JUMP_POWER_SLOW = 0.2f;
  public static final float JUMP_POWER_HIGH = 0.5f;  // larger jump when running at high speed
  /**
   * Speed above this uses JUMP_POWER_HIGH, and below it uses the slower power.
   */
  public static final double JUMP_POWER_SPEED_THRESHOLD = 0.6;

  // When chasing and at this much lower than target, jump
  public static final double JUMP_HEIGHT_TRIGGER = 0.5;

  /**
   * Adult health; babies use ENTITY_BABY_MAX_HEALTH instead.
   */
  public static final double ENTITY_MAX_HEALTH = 6.0;
  // Baby QuaraVia max health
  public static final double ENTITY_BABY_MAX_HEALTH = 4.0;
  public static final double ENTITY_MOVEMENT_SPEED = 0.25;
  public static final double ENTITY_FOLLOW_RANGE = 16.0;
  public static final double ENTITY_SCALE = 1.0;
  /**
   * The hitbox size in blocks, given to EntityType.Builder.sized.
   */
  public static final float ENTITY_WIDTH = 0.5f;
  public static final float ENTITY_HEIGHT = 0.7f;
  /**
   * Counted in chunks by clientTrackingRange, not in blocks.
   */
  public static final int ENTITY_MAX_TRACKING_RANGE = 10;

  /** When chasing, if player distance < this and player sprinting, QuaraVia flees instead of jumping. */
  public static final double ESCAPE_DANGER_SPEED = 2.5;

  // Flee when player attacks QuaraVia: run away for a few seconds, then resume chasing
  public static final float FLEE_PLAYER_DISTANCE = 12f;
  public static final double FLEE_PLAYER_SLOW_SPEED = 2.0;
  public static final double FLEE_PLAYER_FAST_SPEED = 2.5;
  /**
   * 20 ticks per second, so 100 ticks is 5 seconds.
   */
  public static final int FLEE_PLAYER_DURATION_TICKS = 100; // ~5 sec
  public static final double FLEE_KNOCKBACK_HORIZONTAL = 0.5;
  public static final double FLEE_KNOCKBACK_VERTICAL = 0.45; // Minecraft-style hop

  public static final double MATE_SPEED = 1.0;
  public static final double TEMPT_SPEED = 1.2;
  public static final double FOLLOW_PARENT_SPEED = 1.1;
  public static final double WANDER_SPEED = 0.6;
  /**
   * The chance per tick of starting a wander; 0.003 is about once every 333 ticks.
   */
  public static final float WANDER_CHANCE = 0.003f;  // slower wander = low movement when idle
  public static final float LOOK_AT_RANGE = 8f;
  public static final double WATER_MOVE_SPEED = 1.5;

  /** Spawn: 1-2 per group. Low weight so they spawn in small numbers. */
  public static final int SPAWN_WEIGHT = 20;
  public static final int SPAWN_MIN_GROUP = 1;
  public static final int SPAWN_MAX_GROUP = 2;
}
