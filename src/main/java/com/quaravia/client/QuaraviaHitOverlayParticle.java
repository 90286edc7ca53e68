package com.quaravia.client;

import net.minecraft.client.particle.SpriteSet;

/** The overlay drawn over the hit puffs: the same short particle, with its own sprites. */
public class QuaraviaHitOverlayParticle {

    /**
     * This is the same eight-tick particle as the hit puff. Only the sprite set passed in differs.
     */
    public static class Factory extends QuaraviaHitParticle.Factory {
        public Factory(SpriteSet sprites) {
            super(sprites);
        }
    }
}
