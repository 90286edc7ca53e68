// Stand-in
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.core.particles.*;
public class ParticleEngine {
  public static final Map<ParticleType<?>, SpriteParticleRegistration<?>> PROVIDERS = new LinkedHashMap<>();
  /**
   * Static here; the game keeps providers on its particle engine instance.
   */
  public static <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) { PROVIDERS.put(type, registration); }
    public interface SpriteParticleRegistration<T> { ParticleProvider<T> create(SpriteSet sprites); }
}
