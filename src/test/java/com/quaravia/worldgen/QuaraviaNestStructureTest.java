package com.quaravia.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.quaravia.entity.QuaraviaEntity;
import com.quaravia.mixin.NestFeatureMixin;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class QuaraviaNestStructureTest {
    static final QuaraviaNestStructure NEST = new QuaraviaNestStructure(new Structure.StructureSettings(), null, 1);

    /** Whether a nest is placed in chunk 0,0 (centre 7,7) over ground 64 high but where the heightmap sample is changed. */
    static boolean placed(Heightmap.Types changedMap, int changedX, int changedZ, int changedHeight) {
        ChunkGenerator generator = new ChunkGenerator() {
            @Override
            public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState state) {
                return (changedMap == null || changedMap == type) && x == changedX && z == changedZ ? changedHeight : 64;
            }
        };
        return NEST.findGenerationPoint(new Structure.GenerationContext(generator, null, null, new ChunkPos(0, 0))).isPresent();
    }

    @Test
    void placedOnFlatDryGroundOnly() {
        assertTrue(placed(null, 7, 7, 64));
        assertTrue(placed(null, 11, 11, 67), "a rise of 3 is flat enough");
        assertFalse(placed(Heightmap.Types.OCEAN_FLOOR_WG, 16, 7, 60), "water 9 blocks out");
        assertFalse(placed(null, 11, 11, 68), "uneven");
        assertFalse(placed(null, 15, 7, 58), "a drop 8 blocks out");
    }

    @Test
    void afterPlaceSpawnsTwoOrThreeQuaraviaHomedAtTheCentreOfItsBoxOnly() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        BoundingBox nest = new BoundingBox(0, 64, 0, 8, 67, 8);
        PiecesContainer pieces = new PiecesContainer(List.of(new StructurePiece(nest)));
        NEST.afterPlace(level, null, null, RandomSource.create(1), new BoundingBox(16, 0, 16, 31, 255, 31), new ChunkPos(1, 1), pieces);
        assertTrue(level.getAllEntities().isEmpty());
        NEST.afterPlace(level, null, null, RandomSource.create(1), new BoundingBox(0, 0, 0, 15, 255, 15), new ChunkPos(0, 0), pieces);
        assertTrue(List.of(2, 3).contains(level.getAllEntities().size()));
        for (Entity entity : level.getAllEntities()) {
            assertEquals(new BlockPos(4, 66, 4), ((QuaraviaEntity) entity).getHomePos());
            assertTrue(nest.isInside(new BlockPos((int) entity.getX(), (int) entity.getY(), (int) entity.getZ())));
        }
    }

    @Test
    void nestFeatureMixinCancelsFeaturesInsideANestOnly() throws Exception {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        level.getChunk(0, 0).setStartForStructure(NEST, new StructureStart(new BoundingBox(0, 60, 0, 8, 70, 8)));
        level.getChunk(0, 0).addReferenceForStructure(NEST, ChunkPos.asLong(0, 0));
        Method handler = NestFeatureMixin.class.getDeclaredMethod("quaravia$preventFeaturesInNest", WorldGenLevel.class, ChunkGenerator.class,
                RandomSource.class, BlockPos.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        for (BlockPos origin : List.of(new BlockPos(4, 64, 4), new BlockPos(12, 64, 12))) {
            CallbackInfoReturnable<Boolean> place = new CallbackInfoReturnable<>("place", true);
            handler.invoke(new NestFeatureMixin(), level, null, null, origin, place);
            assertEquals(origin.getX() < 8, place.isCancelled());
        }
    }
}
