// Minecraft stand-in.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.core.particles.*;

public class ParticleEngine {
  public static final Map<ParticleType<?>, SpriteParticleRegistration<?>> PROVIDERS = new HashMap<>();

  public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) { PROVIDERS.put(type, registration); }

  @FunctionalInterface
  public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
