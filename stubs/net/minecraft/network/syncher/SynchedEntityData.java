// Stand-in
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.*;
public class SynchedEntityData {
  private static int nextId;
  private final Map<Integer, Object> values;
  private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
  /**
   * One counter is shared by all classes here, while the game numbers ids per class hierarchy.
   */
  public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializers serializer) { return new EntityDataAccessor<>(nextId++); }
  @SuppressWarnings("unchecked") public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor.id()); }
  public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }
  public static class Builder {
    private final Map<Integer, Object> values = new HashMap<>();
    public <T> void define(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }
    public SynchedEntityData build() { return new SynchedEntityData(values); }
  }
}
