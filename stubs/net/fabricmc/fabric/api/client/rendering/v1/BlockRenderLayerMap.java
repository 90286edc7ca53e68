// Stand-in
package net.fabricmc.fabric.api.client.rendering.v1;
import java.util.*;
import net.minecraft.client.renderer.chunk.*;
import net.minecraft.world.level.block.*;
public class BlockRenderLayerMap {
  public static final Map<Block, ChunkSectionLayer> LAYERS = new LinkedHashMap<>();
  public static void putBlock(Block block, ChunkSectionLayer layer) { LAYERS.put(block, layer); }
}
