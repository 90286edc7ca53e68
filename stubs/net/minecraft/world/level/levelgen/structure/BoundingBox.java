// Stand-in
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.*;
public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
  public BlockPos getCenter() { return new BlockPos(minX + (maxX - minX + 1) / 2, minY + (maxY - minY + 1) / 2, minZ + (maxZ - minZ + 1) / 2); }
  public boolean isInside(BlockPos pos) {
    return pos.getX() >= minX && pos.getX() <= maxX && pos.getY() >= minY && pos.getY() <= maxY && pos.getZ() >= minZ && pos.getZ() <= maxZ;
  }
}
