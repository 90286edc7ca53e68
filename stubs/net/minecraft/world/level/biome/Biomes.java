// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biomes {
  public static final ResourceKey<Biome> PLAINS = key("plains");
  public static final ResourceKey<Biome> JUNGLE = key("jungle");
  public static final ResourceKey<Biome> SPARSE_JUNGLE = key("sparse_jungle");

  private static ResourceKey<Biome> key(String path) { return ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("minecraft", path)); }
}
