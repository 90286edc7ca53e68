// Stand-in
package net.minecraft.world.level.levelgen.structure;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public abstract class Structure {
  protected Structure(StructureSettings settings) {}
  protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) { return new RecordCodecBuilder<>(); }
  protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);
  /**
   * Every point from findGenerationPoint passes here, while the game also drops points in biomes
   * the structure does not allow.
   */
  public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) { return findGenerationPoint(context); }
  public abstract StructureType<?> type();
  public void afterPlace(WorldGenLevel level, StructureManager manager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, PiecesContainer pieces) {}
  public record StructureSettings() {}
  public record GenerationContext(ChunkGenerator chunkGenerator, Object heightAccessor, Object randomState, ChunkPos chunkPos) {}
  public record GenerationStub(BlockPos position) {}
}
