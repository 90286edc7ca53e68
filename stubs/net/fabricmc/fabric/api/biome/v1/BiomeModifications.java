// Stand-in
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
public class BiomeModifications {
  public static final List<Spawn> SPAWNS = new ArrayList<>();
  /**
   * Only records the call in SPAWNS; Fabric applies it to the matching biomes.
   */
  public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
    SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize));
  }
  public record Spawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {}
}
