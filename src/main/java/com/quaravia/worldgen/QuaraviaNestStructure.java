/*
 * Decides where a jigsaw nest may start in a chunk, and spawns Quaravia entities inside it after
 * placement. findGenerationPoint samples generator heights around the chunk's middle block through
 * getHeight. It rejects the chunk if water, uneven ground or a steep drop shows up, then hands the
 * start pool and depth to vanilla jigsaw placement. CODEC builds instances from data, with size
 * limited to 0–7. afterPlace reads the first piece's box and spawns 2 or 3 entities, but only
 * during the chunk pass whose box contains that box's center.
 */
package com.quaravia.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quaravia.entity.ModEntities;
import com.quaravia.entity.QuaraviaEntity;
import com.quaravia.registry.ModStructures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pools.DimensionPadding;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;

/**
 * Jigsaw-based nest structure.
 *
 * Size controls the depth of the jigsaw expansion (0 = one piece, higher = more iterations).
 *
 * A position is rejected if water is found around the chunk center, if the
 * ground there is not flat, or if the terrain drops off steeply nearby.
 * After placement a few Skebobs are spawned inside the structure.
 */
public class QuaraviaNestStructure extends Structure {

    /**
     * Template pool that jigsaw placement starts from, read from the start_pool field.
     */
    private final Holder<StructureTemplatePool> startPool;
    /**
     * Jigsaw expansion depth from the size field, bounded to 0..7 by CODEC.
     */
    private final int maxDepth;

    /**
     * The order of fields in group must match the constructor's parameter order, because apply
     * passes them positionally.
     */
    public static final MapCodec<QuaraviaNestStructure> CODEC =
        RecordCodecBuilder.mapCodec(instance -> instance.group(
            settingsCodec(instance),
            StructureTemplatePool.CODEC.fieldOf("start_pool").forGetter(s -> s.startPool),
            Codec.intRange(0, 7).fieldOf("size").forGetter(s -> s.maxDepth)
        ).apply(instance, QuaraviaNestStructure::new));

    public QuaraviaNestStructure(StructureSettings config, Holder<StructureTemplatePool> startPool, int maxDepth) {
        super(config);
        this.startPool = startPool;
        this.maxDepth = maxDepth;
    }

    /**
     * Asks the chunk generator rather than the world, so heights are known before any blocks
     * exist; the _WG heightmap types are the worldgen variants.
     */
    private int getHeight(GenerationContext context, int x, int z, Heightmap.Types type) {
        return context.chunkGenerator().getFirstOccupiedHeight(
            x, z, type,
            context.heightAccessor(),
            context.randomState()
        );
    }

    /**
     * Nine samples: the center, four corners and four edge midpoints of a square 9 blocks out,
     * which makes it 19 blocks wide.
     */
    private boolean hasWaterNearby(GenerationContext context, int centerX, int centerZ) {
        int radius = 9;
        int[][] points = {
            {centerX, centerZ},
            {centerX - radius, centerZ - radius},
            {centerX + radius, centerZ - radius},
            {centerX - radius, centerZ + radius},
            {centerX + radius, centerZ + radius},
            {centerX - radius, centerZ},
            {centerX + radius, centerZ},
            {centerX, centerZ - radius},
            {centerX, centerZ + radius}
        };

        for (int[] point : points) {
            int surface = getHeight(context, point[0], point[1], Heightmap.Types.WORLD_SURFACE_WG);
            int oceanFloor = getHeight(context, point[0], point[1], Heightmap.Types.OCEAN_FLOOR_WG);

            // WORLD_SURFACE_WG includes fluids while OCEAN_FLOOR_WG stops at motion-blocking
            // blocks, so a gap means something like water lies on the floor. For example, surface
            // 64 over floor 60 rejects the chunk.
            if (surface > oceanFloor) {
                return true;
            }
        }

        return false;
    }

    /**
     * Largest allowed height spread among the five isFlat samples.
     */
    public static final int FLATNESS_THRESHOLD = 3;
    public static final int SAMPLE_RADIUS = 4;
    public static final int WATER_CHECK_RADIUS = 5;
    /**
     * The ravine constants define the grid reach, the grid spacing and the minimum drop that
     * counts as a ravine.
     */
    public static final int RAVINE_CHECK_RADIUS = 8;
    public static final int RAVINE_CHECK_STEP = 4;
    public static final int RAVINE_DEPTH_THRESHOLD = 6;

    /**
     * Only drops count: a sample higher than the center gives a negative difference and never
     * triggers.
     */
    private boolean hasRavineNearby(GenerationContext context, int centerX, int centerZ) {
        int centerHeight = getHeight(context, centerX, centerZ, Heightmap.Types.WORLD_SURFACE_WG);

        // Offsets -8, -4, 0, 4, 8 on each axis give 25 points; skipping the center leaves 24
        // samples. With a center height of 70, a sample at 64 (drop 6) rejects the chunk, while
        // one at 65 does not.
        for (int x = -RAVINE_CHECK_RADIUS; x <= RAVINE_CHECK_RADIUS; x += RAVINE_CHECK_STEP) {
            for (int z = -RAVINE_CHECK_RADIUS; z <= RAVINE_CHECK_RADIUS; z += RAVINE_CHECK_STEP) {
                if (x == 0 && z == 0) continue;

                int h = getHeight(context, centerX + x, centerZ + z, Heightmap.Types.WORLD_SURFACE_WG);

                if (centerHeight - h >= RAVINE_DEPTH_THRESHOLD) return true;
            }
        }

        return false;
    }

    /**
     * Samples the center and the four corners 4 blocks out. Heights 68, 70, 71, 69, 68 give a
     * spread of 3 and pass, while a 72 in place of 71 gives 4 and fails.
     */
    private boolean isFlat(GenerationContext context, int centerX, int centerZ) {
        int[] heights = {
            getHeight(context, centerX, centerZ, Heightmap.Types.WORLD_SURFACE_WG),                              // center
            getHeight(context, centerX - SAMPLE_RADIUS, centerZ - SAMPLE_RADIUS, Heightmap.Types.WORLD_SURFACE_WG),
            getHeight(context, centerX + SAMPLE_RADIUS, centerZ - SAMPLE_RADIUS, Heightmap.Types.WORLD_SURFACE_WG),
            getHeight(context, centerX - SAMPLE_RADIUS, centerZ + SAMPLE_RADIUS, Heightmap.Types.WORLD_SURFACE_WG),
            getHeight(context, centerX + SAMPLE_RADIUS, centerZ + SAMPLE_RADIUS, Heightmap.Types.WORLD_SURFACE_WG)
        };

        // The opposite extremes make the first sample set both max and min.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;

        for (int h : heights) {
            if (h > max) max = h;
            if (h < min) min = h;
        }

        return (max - min) <= FLATNESS_THRESHOLD;
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // The middle block is the chunk origin plus 8, so chunk x 2 gives block x 40.
        int centerX = context.chunkPos().getMiddleBlockX();
        int centerZ = context.chunkPos().getMiddleBlockZ();

        // Each check returns empty as soon as it fails, which skips the later samples; an empty
        // result means this chunk gets no nest.
        if (hasWaterNearby(context, centerX, centerZ)) return Optional.empty();
        if (!isFlat(context, centerX, centerZ))        return Optional.empty();
        if (hasRavineNearby(context, centerX, centerZ)) return Optional.empty();

        // Y is 0 because the heightmap option below adds this Y to the WORLD_SURFACE_WG height,
        // which puts the start piece on the surface.
        BlockPos pos = new BlockPos(centerX, 0, centerZ);

        // No named start jigsaw is used, false turns off the expansion hack, and MaxDistance(80)
        // limits how far pieces may reach from the start position.
        return JigsawPlacement.addPieces(
            context,
            this.startPool,
            Optional.empty(),
            this.maxDepth,
            pos,
            false,
            Optional.of(Heightmap.Types.WORLD_SURFACE_WG),
            new JigsawStructure.MaxDistance(80),
            PoolAliasLookup.EMPTY,
            DimensionPadding.ZERO,
            LiquidSettings.APPLY_WATERLOGGING
        );
    }

    /**
     * Called after the structure pieces are placed.
     * Spawns a few Skebobs inside the structure.
     */
    @Override
    public void afterPlace(WorldGenLevel world, StructureManager structureAccessor,
                           ChunkGenerator chunkGenerator, RandomSource random,
                           BoundingBox box, ChunkPos chunkPos, PiecesContainer pieces) {
        // Keeps get(0) below from failing on an empty container.
        if (pieces.pieces().isEmpty()) return;

        // The first piece's box stands in for the whole structure, so other jigsaw pieces do not
        // affect the spawn area or the center.
        BoundingBox structureBox = pieces.pieces().get(0).getBoundingBox();
        BlockPos center = structureBox.getCenter();

        // Only spawn while processing the area that contains the structure center
        if (!box.isInside(center)) return;

        // Entities are created in the server level, but they are added through the worldgen level
        // being generated.
        ServerLevel serverWorld = world.getLevel();
        // Spawn 2–3 Skebobs spread across the structure
        int count = 2 + random.nextInt(2);
        // One block above the bottom face of the structure
        int spawnY = structureBox.minY() + 1;

        // Inset 2 blocks from edges so Skebobs don't clip walls
        int margin = 2;
        // With minX 100 and maxX 110, spawn x lies in 102..108, a range of 7.
        int innerMinX = structureBox.minX() + margin;
        int innerMaxX = structureBox.maxX() - margin;
        int innerMinZ = structureBox.minZ() + margin;
        int innerMaxZ = structureBox.maxZ() - margin;

        // Math.max keeps nextInt's bound positive on narrow boxes. With minX 100 and maxX 102, the
        // range is computed as -1 and becomes 1, so x is always 102.
        int xRange = Math.max(1, innerMaxX - innerMinX + 1);
        int zRange = Math.max(1, innerMaxZ - innerMinZ + 1);

        for (int i = 0; i < count; i++) {
            int x = innerMinX + random.nextInt(xRange);
            int z = innerMinZ + random.nextInt(zRange);

            // create may return null, and in that case the loop skips that spawn without trying
            // again.
            QuaraviaEntity quaravia = ModEntities.QUARAVIA.create(serverWorld, EntitySpawnReason.STRUCTURE);
            if (quaravia != null) {
                // Every Quaravia gets the structure center as its home, not its own spawn spot.
                quaravia.setHomePos(center);
                // The +0.5 centers the entity on the block, yaw is random in [0, 360), and pitch
                // is 0.
                quaravia.snapTo(x + 0.5, spawnY, z + 0.5, random.nextFloat() * 360f, 0);
                // addFreshEntity adds each entity to the level being generated, after its home and
                // position are set.
                world.addFreshEntity(quaravia);
            }
        }
    }

    /**
     * Returns the registered QUARAVIA_NEST type, which links this structure to the codec it is
     * stored with.
     */
    @Override
    public StructureType<?> type() {
        return ModStructures.QUARAVIA_NEST;
    }

}
