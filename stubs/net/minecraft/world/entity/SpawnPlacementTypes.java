// Stand-in
package net.minecraft.world.entity;
public class SpawnPlacementTypes {
  public static final SpawnPlacementTypes ON_GROUND = new SpawnPlacementTypes();
}
