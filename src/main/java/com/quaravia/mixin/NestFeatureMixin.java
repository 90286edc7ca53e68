/*
 * Stops configured features from being placed at any position inside a QuaraviaNestStructure. At
 * the start of ConfiguredFeature.place, it reads the structure references stored in the chunk at
 * the origin and resolves each referenced nest start. When a start's bounding box contains the
 * origin, it forces place to return false, so the feature places nothing there.
 */
package com.quaravia.mixin;

import com.quaravia.worldgen.QuaraviaNestStructure;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ConfiguredFeature.class)
public class NestFeatureMixin {

    @Inject(method = "place(Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/world/level/chunk/ChunkGenerator;Lnet/minecraft/util/RandomSource;Lnet/minecraft/core/BlockPos;)Z", at = @At("HEAD"), cancellable = true)
    private void quaravia$preventFeaturesInNest(WorldGenLevel world, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin, CallbackInfoReturnable<Boolean> cir) {
        ChunkAccess chunk = world.getChunk(origin);

        for (Map.Entry<Structure, LongSet> entry : chunk.getAllReferences().entrySet()) {
            if (!(entry.getKey() instanceof QuaraviaNestStructure)) continue;

            LongSet refs = entry.getValue();
            if (refs == null || refs.isEmpty()) return;

            for (long ref : refs) {
                // Each reference is the packed position of the chunk holding the structure start,
                // so that chunk is fetched to read the start itself.
                ChunkPos startPos = new ChunkPos(ref);
                StructureStart start = world.getChunk(startPos.x, startPos.z).getStartForStructure(entry.getKey());

                // A reference with no valid start is skipped rather than blocking placement.
                if (start == null || start == StructureStart.INVALID_START) continue;

                if (start.getBoundingBox().isInside(origin)) {
                    cir.setReturnValue(false);
                    return;
                }
            }
            // Ends the search after the first QuaraviaNestStructure entry; placement proceeds
            // normally when none of its starts contains the origin.
            return;
        }
    }
}
