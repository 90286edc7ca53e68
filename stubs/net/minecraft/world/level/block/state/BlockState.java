// Stand-in
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record BlockState(Block getBlock, Map<EnumProperty<?>, Object> values) {
  public boolean is(Block block) { return getBlock == block; }
  /**
   * A property the block lacks gives null here, and setValue accepts it, while the game throws in
   * both cases.
   */
  @SuppressWarnings("unchecked") public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return (T) values.get(property); }
  public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
    Map<EnumProperty<?>, Object> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(getBlock, changed);
  }
}
