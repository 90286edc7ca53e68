/*
 * Chest boat whose supplier yields the drytree chest boat item, the item used for its drop and
 * pick result.
 */
package com.quaravia.entity;

import com.quaravia.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.level.Level;

public class DrytreeChestBoatEntity extends ChestBoat {
  public DrytreeChestBoatEntity(EntityType<? extends ChestBoat> type, Level world) {
    super(type, world, () -> ModItems.DRYTREE_CHEST_BOAT);
  }
}
