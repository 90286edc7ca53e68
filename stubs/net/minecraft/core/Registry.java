// Stand-in
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
  private final Map<Identifier, T> entries = new LinkedHashMap<>();
  /**
   * Overwrites a repeated id; the game's registry throws on a duplicate key.
   */
  public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }
  public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
  public T getValue(Identifier id) { return entries.get(id); }
  public Identifier getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
  public Set<Identifier> keySet() { return entries.keySet(); }
}
