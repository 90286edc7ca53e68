// Stand-in
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
  public BlockPos below() { return new BlockPos(getX, getY - 1, getZ); }
  public long asLong() { return ((long) getX & 0x3FFFFFFL) << 38 | ((long) getZ & 0x3FFFFFFL) << 12 | getY & 0xFFFL; }
  public static BlockPos of(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
}
