// Stand-in
package net.minecraft.world.level.block.state.properties;
public record BlockSetType(String name) {
  /**
   * The type is not recorded here, while the game adds it to its known types.
   */
  public static BlockSetType register(BlockSetType type) { return type; }
}
