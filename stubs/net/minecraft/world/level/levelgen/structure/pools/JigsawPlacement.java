// Stand-in: places only the start; assembling pieces is the game's.
package net.minecraft.world.level.levelgen.structure.pools;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.*;
public class JigsawPlacement {
  public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext context, Object startPool, Object startJigsawName, int maxDepth, BlockPos startPos,
      boolean useExpansionHack, Object projectStartToHeightmap, Object maxDistance, Object aliasLookup, Object dimensionPadding, Object liquidSettings) {
    // Never empty here, unlike the game.
    return Optional.of(new Structure.GenerationStub(startPos));
  }
}
