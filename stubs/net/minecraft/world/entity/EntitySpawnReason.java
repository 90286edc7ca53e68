// Stand-in
package net.minecraft.world.entity;
public enum EntitySpawnReason { NATURAL, STRUCTURE, BREEDING, SPAWN_ITEM_USE }
