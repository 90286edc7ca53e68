package com.quaravia.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The short puff a QuaraVia shows where it is hit.
 */
public class QuaraviaHitParticle extends TextureSheetParticle {

    protected QuaraviaHitParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, float size) {
        super(level, x, y, z);
        this.lifetime = 8;
        this.quadSize *= size;
        this.pickSprite(sprites);
    }

    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final float size;

        public Factory(SpriteSet sprites) {
            this(sprites, 1.0f);
        }

        protected Factory(SpriteSet sprites, float size) {
            this.sprites = sprites;
            this.size = size;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new QuaraviaHitParticle(level, x, y, z, this.sprites, this.size);
        }
    }
}
