// Stand-in
package net.minecraft.world.level.biome;
import net.minecraft.resources.*;
public class Biomes {
  public static final ResourceKey<?> JUNGLE = key("jungle");
  public static final ResourceKey<?> SPARSE_JUNGLE = key("sparse_jungle");
  private static ResourceKey<?> key(String path) { return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", path)); }
}
