// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class BiomeSelectors {
  @SafeVarargs
  public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<Biome>... keys) { return context -> Set.of(keys).contains(context.getBiomeKey()); }
}
