// Stand-in
package net.minecraft.world.level.chunk;
import net.minecraft.world.level.levelgen.*;
public abstract class ChunkGenerator {
  public abstract int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, Object level, Object randomState);
}
