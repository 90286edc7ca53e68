// Stand-in.
package net.minecraft.world.level.levelgen.structure;
public class StructurePiece {
  private final BoundingBox boundingBox;
  public StructurePiece(BoundingBox boundingBox) { this.boundingBox = boundingBox; }
  public BoundingBox getBoundingBox() { return boundingBox; }
}
