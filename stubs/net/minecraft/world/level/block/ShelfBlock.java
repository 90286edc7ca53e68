// Stand-in
package net.minecraft.world.level.block;
public class ShelfBlock extends Block {
  public ShelfBlock(Properties properties) { super(properties); }
}
