// Minecraft stand-in: adds a server level's chunks, server and sent particles.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;
  private final Map<Long, ChunkAccess> chunks = new HashMap<>();
  public final List<ParticleOptions> sentParticles = new ArrayList<>();

  public ServerLevel(MinecraftServer server) { this.server = server; }
  @Override public MinecraftServer getServer() { return server; }
  @Override public ServerLevel getLevel() { return this; }
  @Override public ChunkAccess getChunk(int x, int z) { return chunks.computeIfAbsent(ChunkPos.asLong(x, z), key -> new ChunkAccess()); }
  @Override public ChunkAccess getChunk(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }

  public <T extends ParticleOptions> void sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    sentParticles.add(type);
  }
}
