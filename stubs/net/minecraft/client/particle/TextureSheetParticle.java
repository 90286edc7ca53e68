// Stand-in.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.*;
public abstract class TextureSheetParticle extends Particle {
  protected float quadSize = 0.1f;
  protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
  protected void pickSprite(SpriteSet sprites) {}
}
