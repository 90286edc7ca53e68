// Stand-in
package net.minecraft.world.level.levelgen.structure;
public record StructureStart(BoundingBox getBoundingBox) {
  public static final StructureStart INVALID_START = new StructureStart(null);
}
