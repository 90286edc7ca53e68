/*
 * Boat whose supplier yields the drytree boat item, the item a Boat uses for its drop and pick
 * result.
 */
package com.quaravia.entity;

import com.quaravia.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.level.Level;

public class DrytreeBoatEntity extends Boat {
  public DrytreeBoatEntity(EntityType<? extends Boat> type, Level world) {
    super(type, world, () -> ModItems.DRYTREE_BOAT);
  }
}
