// Stand-in
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T> {
  public static final BlockEntityType<?> SIGN = new BlockEntityType<>();
  public static final BlockEntityType<?> HANGING_SIGN = new BlockEntityType<>();
}
