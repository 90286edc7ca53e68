// Stand-in
package net.minecraft.world.level.storage;
import java.util.*;
public class ValueOutput {
  final Map<String, Object> values = new HashMap<>();
  public void putInt(String key, int value) { values.put(key, value); }
  public void putLong(String key, long value) { values.put(key, value); }
}
