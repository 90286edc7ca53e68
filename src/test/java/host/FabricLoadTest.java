package host;

import static org.junit.jupiter.api.Assertions.*;

import com.quaravia.entity.ModEntities;
import com.quaravia.registry.*;
import java.util.*;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.*;

class FabricLoadTest {
    @BeforeAll
    static void load() throws Exception {
        Host.fabric();
    }

    @Test
    void mainEntrypointRegistersTheContentAndNaturalSpawns() {
        assertContent(StrippableBlockRegistry::getStrippedBlockState);
        var spawn = BiomeModifications.SPAWNS.get(0);
        assertEquals(List.of(ModEntities.QUARAVIA, MobCategory.CREATURE, 20, 1, 2), List.of(spawn.type(), spawn.category(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
        assertEquals(List.of(true, true, false), Stream.of(Biomes.JUNGLE, Biomes.SPARSE_JUNGLE, Biomes.PLAINS).map(biome -> spawn.selector().test(() -> biome)).toList());
    }

    @Test
    void clientEntrypointRegistersRenderingAndCutoutDoors() {
        assertClient();
        assertEquals(ChunkSectionLayer.CUTOUT, BlockRenderLayerMap.LAYERS.get(ModBlocks.DRYTREE_TRAPDOOR));
    }

    static void assertContent(UnaryOperator<BlockState> axe) {
        assertEquals(List.of(18, 3, 3, 2, 1), Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.STRUCTURE_TYPE).map(registry -> registry.keySet().size()).toList());
        assertEquals(23, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("quaravia")).count());
        assertEquals(6.0, DefaultAttributes.SUPPLIERS.get(ModEntities.QUARAVIA).values().get(Attributes.MAX_HEALTH));
        assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.DATA.get(ModEntities.QUARAVIA).placement());
        BlockState log = ModBlocks.DRYTREE_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        assertEquals(ModBlocks.STRIPPED_DRYTREE_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), axe.apply(log));
        FireBlock fire = (FireBlock) Blocks.FIRE;
        assertEquals(List.of(5, 20, 0), List.of(fire.getIgniteOdds(ModBlocks.DRYTREE_PLANKS.defaultBlockState()),
                fire.getBurnOdds(ModBlocks.DRYTREE_PLANKS.defaultBlockState()), fire.getBurnOdds(ModBlocks.DRYTREE_DOOR.defaultBlockState())));
        assertEquals(List.of(Items.COOKED_CHICKEN, ModItems.QUARAVIA_MEAT, ModItems.COOKED_QUARAVIA_MEAT, Items.FEATHER), tab(CreativeModeTabs.FOOD_AND_DRINKS).subList(0, 4));
        assertEquals(List.of(Items.BAMBOO_BUTTON, ModBlocks.DRYTREE_LOG.asItem()), tab(CreativeModeTabs.BUILDING_BLOCKS).subList(3, 5));
        assertEquals(List.of(Items.BAMBOO_HANGING_SIGN, ModItems.DRYTREE_SIGN, ModItems.DRYTREE_HANGING_SIGN, Items.BAMBOO_SHELF, ModBlocks.DRYTREE_SHELF.asItem(),
                Items.BAMBOO_CHEST_RAFT), tab(CreativeModeTabs.FUNCTIONAL_BLOCKS).subList(4, 10));
        assertEquals(ModItems.QUARAVIA_SPAWN_EGG, tab(CreativeModeTabs.SPAWN_EGGS).get(7));
    }

    static void assertClient() {
        assertEquals(Set.of(ModEntities.QUARAVIA, ModEntities.DRYTREE_BOAT, ModEntities.DRYTREE_CHEST_BOAT), EntityRenderers.PROVIDERS.keySet());
        assertEquals(Set.of(ModParticles.QUARAVIA_HIT, ModParticles.QUARAVIA_HIT_OVERLAY), ParticleEngine.PROVIDERS.keySet());
        assertEquals(4, LayerDefinitions.ROOTS.size());
    }

    static List<Item> tab(net.minecraft.resources.ResourceKey<CreativeModeTab> tab) {
        return Host.TABS.get(tab).stream().map(ItemStack::getItem).toList();
    }
}
