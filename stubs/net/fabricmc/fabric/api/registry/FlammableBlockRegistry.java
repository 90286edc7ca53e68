// Stand-in
package net.fabricmc.fabric.api.registry;
import net.minecraft.world.level.block.*;
public class FlammableBlockRegistry {
  private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();
  public static FlammableBlockRegistry getDefaultInstance() { return DEFAULT; }
  public void add(Block block, int burn, int spread) { ((FireBlock) Blocks.FIRE).setFlammable(block, burn, spread); }
}
