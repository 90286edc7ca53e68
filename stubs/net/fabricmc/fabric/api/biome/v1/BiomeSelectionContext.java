// Stand-in
package net.fabricmc.fabric.api.biome.v1;
import net.minecraft.resources.*;
public interface BiomeSelectionContext {
  ResourceKey<?> getBiomeKey();
}
