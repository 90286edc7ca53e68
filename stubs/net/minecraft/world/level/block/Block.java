// Stand-in
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
  private BlockState defaultState = new BlockState(this, Map.of());
  /**
   * Properties are ignored here, while the game's Block takes its settings from them.
   */
  public Block(Properties properties) {}
  public BlockState defaultBlockState() { return defaultState; }
  protected void registerDefaultState(BlockState state) { defaultState = state; }
  public Item asItem() { return Item.BY_BLOCK.get(this); }
}
