// Stand-in
package net.fabricmc.fabric.api.registry;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class StrippableBlockRegistry {
  private static final Map<Block, Block> STRIPPED = new HashMap<>();
  /**
   * No check here; Fabric's register throws unless both blocks have the axis property.
   */
  public static void register(Block input, Block stripped) { STRIPPED.put(input, stripped); }
  public static BlockState getStrippedBlockState(BlockState state) {
    Block stripped = STRIPPED.get(state.getBlock());
    return stripped == null ? null : stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS));
  }
}
