// Stand-in.
package net.minecraft.world.level.levelgen.structure;
public class StructureStart {
  public static final StructureStart INVALID_START = new StructureStart(null);
  private final BoundingBox boundingBox;
  public StructureStart(BoundingBox boundingBox) { this.boundingBox = boundingBox; }
  public BoundingBox getBoundingBox() { return boundingBox; }
}
