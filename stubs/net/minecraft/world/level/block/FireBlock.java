// Stand-in
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.*;
public class FireBlock extends Block {
  private final Map<Block, int[]> odds = new HashMap<>();
  public FireBlock(Properties properties) { super(properties); }
  public void setFlammable(Block block, int encouragement, int flammability) { odds.put(block, new int[] {encouragement, flammability}); }
  /**
   * There is no waterlogged check here, while the game gives 0 for waterlogged states. Unknown
   * blocks give 0 in both.
   */
  public int getIgniteOdds(BlockState state) { return odds.getOrDefault(state.getBlock(), new int[2])[0]; }
  public int getBurnOdds(BlockState state) { return odds.getOrDefault(state.getBlock(), new int[2])[1]; }
}
