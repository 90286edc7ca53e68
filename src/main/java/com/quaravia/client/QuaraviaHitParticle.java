/*
 * A client particle that shows a single sprite picked at random from the set its Factory holds,
 * and that lives for eight ticks.
 */
package com.quaravia.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;

/** The short puff a QuaraVia shows where it is hit. */
public class QuaraviaHitParticle extends TextureSheetParticle {

    protected QuaraviaHitParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // The lifetime is counted in ticks.
        this.lifetime = 8;
        this.pickSprite(sprites);
    }

    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            // Type and speeds are dropped, so every particle from this factory is built the same
            // way at the given point.
            return new QuaraviaHitParticle(level, x, y, z, this.sprites);
        }
    }
}
