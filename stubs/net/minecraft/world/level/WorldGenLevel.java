// Stand-in
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.chunk.*;
public interface WorldGenLevel extends ServerLevelAccessor {
  ChunkAccess getChunk(BlockPos pos);
  ChunkAccess getChunk(int x, int z);
  boolean addFreshEntity(Entity entity);
}
