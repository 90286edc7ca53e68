// Stand-in
package net.minecraft.world.level.chunk;
import it.unimi.dsi.fastutil.longs.*;
import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;
public class ChunkAccess {
  private final Map<Structure, LongSet> references = new HashMap<>();
  private final Map<Structure, StructureStart> starts = new HashMap<>();
  public Map<Structure, LongSet> getAllReferences() { return references; }
  /**
   * Neither references nor starts mark the chunk unsaved here, as the game's chunk does.
   */
  public void addReferenceForStructure(Structure structure, long reference) { references.computeIfAbsent(structure, key -> new LongOpenHashSet()).add(reference); }
  public StructureStart getStartForStructure(Structure structure) { return starts.get(structure); }
  public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
}
