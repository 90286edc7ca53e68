// Stand-in
package net.minecraft.world.level.storage;
import java.util.*;
public class ValueInput {
  private final Map<String, Object> values;
  public ValueInput(ValueOutput saved) { this.values = Map.copyOf(saved.values); }
  public int getIntOr(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }
  public Optional<Long> getLong(String key) { return Optional.ofNullable((Long) values.get(key)); }
}
