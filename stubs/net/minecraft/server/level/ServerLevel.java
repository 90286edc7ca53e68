// Stand-in
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;
  private final Map<Long, ChunkAccess> chunks = new HashMap<>();
  public final List<Object> sentParticles = new ArrayList<>();
  public ServerLevel(MinecraftServer server) { this.server = server; }
  public MinecraftServer getServer() { return server; }
  public ServerLevel getLevel() { return this; }
  public ChunkAccess getChunk(int x, int z) { return chunks.computeIfAbsent(ChunkPos.asLong(x, z), key -> new ChunkAccess()); }
  public ChunkAccess getChunk(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
  /**
   * Only the particle type is recorded; the game sends particle packets to nearby players.
   */
  public void sendParticles(Object type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    sentParticles.add(type);
  }
}
