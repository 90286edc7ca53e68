/*
 * Sets up the mod on Fabric at game start. It first runs the shared setup, then creates the two
 * particle types and gives the Quaravia entity its default attributes. It lets axes strip the
 * drytree log and wood, and sets fire values for the drytree wood blocks. It places the mod's
 * items in six vanilla creative tabs plus the spawn egg tab. It also adds natural Quaravia spawns
 * as a creature in jungle and sparse jungle, placed on the ground found by a heightmap that skips
 * leaves. The tab changes are callbacks that Fabric runs later, when each tab's contents are
 * built, so they only record where items go.
 */
package com.quaravia.fabric;

import com.quaravia.ModConstants;
import com.quaravia.QuaraviaMod;
import com.quaravia.entity.ModEntities;
import com.quaravia.entity.QuaraviaEntity;
import com.quaravia.registry.ModBlocks;
import com.quaravia.registry.ModItems;
import com.quaravia.registry.ModParticles;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;

public class QuaraviaModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Runs the shared setup before any of the Fabric registrations below, which all read
        // fields of ModEntities, ModBlocks and ModItems.
        QuaraviaMod.init();

        // Two separate simple particle types are created and handed to ModParticles. The client
        // setup later attaches factories to ModParticles.QUARAVIA_HIT and QUARAVIA_HIT_OVERLAY, so
        // both types must be set here first.
        ModParticles.register(FabricParticleTypes.simple(), FabricParticleTypes.simple());

        // Without default attributes, a living entity type cannot be built, so spawning a QUARAVIA
        // would fail.
        FabricDefaultAttributeRegistry.register(ModEntities.QUARAVIA, QuaraviaEntity.createQuaraviaAttributes());

        // Using an axe on the unstripped block swaps it for its stripped form; each call maps
        // exactly one pair.
        StrippableBlockRegistry.register(ModBlocks.DRYTREE_LOG, ModBlocks.STRIPPED_DRYTREE_LOG);
        StrippableBlockRegistry.register(ModBlocks.DRYTREE_WOOD, ModBlocks.STRIPPED_DRYTREE_WOOD);

        // Every block gets a pair of numbers. The four log and wood forms, stripped or not, get 5
        // and 5. Planks, stairs, slab, fence and fence gate get 5 and 20, so only the second value
        // differs between the two groups. Door, trapdoor, pressure plate, button and shelf get no
        // values here.
        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        flammable.add(ModBlocks.DRYTREE_LOG, 5, 5);
        flammable.add(ModBlocks.DRYTREE_WOOD, 5, 5);
        flammable.add(ModBlocks.STRIPPED_DRYTREE_LOG, 5, 5);
        flammable.add(ModBlocks.STRIPPED_DRYTREE_WOOD, 5, 5);
        flammable.add(ModBlocks.DRYTREE_PLANKS, 5, 20);
        flammable.add(ModBlocks.DRYTREE_STAIRS, 5, 20);
        flammable.add(ModBlocks.DRYTREE_SLAB, 5, 20);
        flammable.add(ModBlocks.DRYTREE_FENCE, 5, 20);
        flammable.add(ModBlocks.DRYTREE_FENCE_GATE, 5, 20);

        // addAfter inserts its items directly after the anchor item and keeps the argument order,
        // so raw meat follows cooked chicken and cooked meat follows raw meat.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(entries -> {
            entries.addAfter(Items.COOKED_CHICKEN,
                ModItems.QUARAVIA_MEAT, ModItems.COOKED_QUARAVIA_MEAT);
        });

        // The beak is placed right after the feather.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.INGREDIENTS).register(entries -> {
            entries.addAfter(Items.FEATHER,
                ModItems.QUARAVIA_BEAK);
        });

        // The beak mask is placed right after the turtle helmet.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.COMBAT).register(entries -> {
            entries.addAfter(Items.TURTLE_HELMET,
                ModItems.BEAK_MASK);
        });

        // All thirteen drytree building items go in as one run directly after the bamboo button.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            // These blocks are added as the item form of each block. Their order here is the
            // order they show in the tab.
            entries.addAfter(Items.BAMBOO_BUTTON,
                    ModBlocks.DRYTREE_LOG.asItem(),
                    ModBlocks.DRYTREE_WOOD.asItem(),
                    ModBlocks.STRIPPED_DRYTREE_LOG.asItem(),
                    ModBlocks.STRIPPED_DRYTREE_WOOD.asItem(),
                    ModBlocks.DRYTREE_PLANKS.asItem(),
                    ModBlocks.DRYTREE_STAIRS.asItem(),
                    ModBlocks.DRYTREE_SLAB.asItem(),
                    ModBlocks.DRYTREE_FENCE.asItem(),
                    ModBlocks.DRYTREE_FENCE_GATE.asItem(),
                    ModBlocks.DRYTREE_DOOR.asItem(),
                    ModBlocks.DRYTREE_TRAPDOOR.asItem(),
                    ModBlocks.DRYTREE_PRESSURE_PLATE.asItem(),
                    ModBlocks.DRYTREE_BUTTON.asItem());
        });

        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(entries -> {
            entries.addAfter(Items.BAMBOO_HANGING_SIGN,
                    ModItems.DRYTREE_SIGN,
                    ModItems.DRYTREE_HANGING_SIGN);
            // A second anchor in the same tab puts the shelf next to the bamboo shelf, apart from
            // the two signs.
            entries.addAfter(Items.BAMBOO_SHELF, ModBlocks.DRYTREE_SHELF.asItem());
        });

        // The plain boat comes first after the bamboo chest raft, then the chest boat.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries -> {
            entries.addAfter(Items.BAMBOO_CHEST_RAFT,
                    ModItems.DRYTREE_BOAT,
                    ModItems.DRYTREE_CHEST_BOAT);
        });

        // With no anchor, the egg's place in the tab depends on what the tab already holds when
        // this callback runs.
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.SPAWN_EGGS).register(entries -> {
            // accept adds the egg without an anchor, unlike the addAfter calls above.
            entries.accept(ModItems.QUARAVIA_SPAWN_EGG);
        });

        // Natural spawns in the selected biomes
        BiomeModifications.addSpawn(
            BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.SPARSE_JUNGLE),
            MobCategory.CREATURE,
            ModEntities.QUARAVIA,
            ModConstants.SPAWN_WEIGHT,
            ModConstants.SPAWN_MIN_GROUP,
            ModConstants.SPAWN_MAX_GROUP
        );

        // Register spawn placement rules for naturally spawned Quaravia
        SpawnPlacements.register(ModEntities.QUARAVIA,
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                QuaraviaEntity::canSpawn);
    }
}
