package com.quaravia.client;

import net.minecraft.client.particle.SpriteSet;

/**
 * Drawn over the hit puffs: the same kind of particle, four times as large.
 */
public class QuaraviaHitOverlayParticle {

    public static class Factory extends QuaraviaHitParticle.Factory {
        public Factory(SpriteSet sprites) {
            super(sprites, 4.0f);
        }
    }
}
