// Stand-in
package net.minecraft.world.level.block.state;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public abstract class BlockBehaviour {
  /**
   * Each setter returns this without recording its value.
   */
  public static class Properties {
    public static Properties of() { return new Properties(); }
    public Properties setId(ResourceKey<Block> id) { return this; }
    public Properties strength(float strength) { return this; }
    public Properties noOcclusion() { return this; }
    public Properties noCollision() { return this; }
  }
}
