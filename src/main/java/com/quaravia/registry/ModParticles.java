package com.quaravia.registry;

import com.quaravia.QuaraviaMod;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * The fields stay null until register is called, so nothing may read them before that.
 */
public class ModParticles {

    public static SimpleParticleType QUARAVIA_HIT;
    public static SimpleParticleType QUARAVIA_HIT_OVERLAY;

    /**
     * The types are passed in, not created here. Each one is stored as returned by the registry
     * under its quaravia id.
     */
    public static void register(SimpleParticleType quaraviaHit, SimpleParticleType quaraviaHitOverlay) {
        QUARAVIA_HIT = Registry.register(BuiltInRegistries.PARTICLE_TYPE,
            Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia_hit"), quaraviaHit);
        QUARAVIA_HIT_OVERLAY = Registry.register(BuiltInRegistries.PARTICLE_TYPE,
            Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia_hit_overlay"), quaraviaHitOverlay);
    }
}
