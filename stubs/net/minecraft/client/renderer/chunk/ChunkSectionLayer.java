// Stand-in
package net.minecraft.client.renderer.chunk;
/**
 * Only CUTOUT; the game's enum has more layers.
 */
public enum ChunkSectionLayer { CUTOUT }
