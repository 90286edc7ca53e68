// Stand-in
package net.minecraft.world.level;
public class ChunkPos {
  public final int x;
  public final int z;
  public ChunkPos(int x, int z) { this.x = x; this.z = z; }
  public ChunkPos(long packed) { this((int) packed, (int) (packed >>> 32)); }
  public static long asLong(int x, int z) { return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32; }
  public int getMiddleBlockX() { return (x << 4) + 7; }
  public int getMiddleBlockZ() { return (z << 4) + 7; }
}
