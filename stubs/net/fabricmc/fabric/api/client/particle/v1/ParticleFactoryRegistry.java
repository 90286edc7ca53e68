// Stand-in
package net.fabricmc.fabric.api.client.particle.v1;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
public class ParticleFactoryRegistry {
  private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
  public static ParticleFactoryRegistry getInstance() { return INSTANCE; }
  public <T> void register(ParticleType<T> type, PendingParticleFactory<T> factory) { ParticleEngine.register(type, factory); }
    public interface PendingParticleFactory<T> extends ParticleEngine.SpriteParticleRegistration<T> {}
}
