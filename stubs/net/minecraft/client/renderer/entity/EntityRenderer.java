// Stand-in
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
  protected float shadowRadius;
  /**
   * Ignores context; the game's renderer keeps its dispatcher and font.
   */
  protected EntityRenderer(EntityRendererProvider.Context context) {}
  protected float getShadowRadius(S state) { return shadowRadius; }
}
