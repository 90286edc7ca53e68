// Stand-in
package net.fabricmc.fabric.api.particle.v1;
import net.minecraft.core.particles.*;
public class FabricParticleTypes {
  public static SimpleParticleType simple() { return new SimpleParticleType(false); }
}
