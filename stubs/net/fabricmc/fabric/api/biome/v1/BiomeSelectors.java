// Stand-in
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public class BiomeSelectors {
  public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<?>... keys) { return context -> Set.of(keys).contains(context.getBiomeKey()); }
}
