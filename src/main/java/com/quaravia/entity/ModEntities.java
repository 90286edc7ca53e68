/*
 * Registers three entity types in the entity-type registry as static fields, so registration runs
 * when the class is first loaded. register() exists only to trigger that load from mod init. Each
 * builder is built with the same resource key it is registered under.
 */
package com.quaravia.entity;

import com.quaravia.ModConstants;
import com.quaravia.QuaraviaMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntities {
  /**
   * CREATURE category, with a 0.5 by 0.7 hitbox and a client tracking range of 10 chunks taken
   * from ModConstants.
   */
  public static final EntityType<QuaraviaEntity> QUARAVIA = Registry.register(
      BuiltInRegistries.ENTITY_TYPE,
      ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia")),
      EntityType.Builder.of(QuaraviaEntity::new, MobCategory.CREATURE)
          .sized(ModConstants.ENTITY_WIDTH, ModConstants.ENTITY_HEIGHT)
          .clientTrackingRange(ModConstants.ENTITY_MAX_TRACKING_RANGE)
          .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia"))));

  /** Drytree boat */
  public static final EntityType<DrytreeBoatEntity> DRYTREE_BOAT = Registry.register(
      BuiltInRegistries.ENTITY_TYPE,
      ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "drytree_boat")),
      EntityType.Builder.of(DrytreeBoatEntity::new, MobCategory.MISC)
          .sized(1.375f, 0.5625f)
          .clientTrackingRange(10)
          .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "drytree_boat"))));

  /** Drytree chest boat */
  public static final EntityType<DrytreeChestBoatEntity> DRYTREE_CHEST_BOAT = Registry.register(
      BuiltInRegistries.ENTITY_TYPE,
      ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "drytree_chest_boat")),
      EntityType.Builder.of(DrytreeChestBoatEntity::new, MobCategory.MISC)
          .sized(1.375f, 0.5625f)
          .clientTrackingRange(10)
          .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "drytree_chest_boat"))));

  /**
   * Calling this forces class initialisation, which runs the three Registry.register calls above
   * before the registries are frozen.
   */
  public static void register() {
    // Static init above registers; this ensures class load.
  }
}
