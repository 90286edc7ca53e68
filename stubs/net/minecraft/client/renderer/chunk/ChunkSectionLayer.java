// Minecraft stand-in.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer { CUTOUT }
