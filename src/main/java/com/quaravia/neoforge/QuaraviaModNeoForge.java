/*
 * Wires the mod into NeoForge. The constructor subscribes four listeners on the mod event bus, for
 * registration, entity attributes, creative-tab contents and spawn placements, and one on the game
 * event bus for axe stripping. Registration dispatches on each RegisterEvent's registry key to the
 * matching ModBlocks, ModItems, ModSounds, ModEntities, ModParticles or ModStructures register
 * call. The other handlers then use the ModBlocks, ModItems and ModEntities fields.
 */
package com.quaravia.neoforge;

import com.quaravia.QuaraviaMod;
import com.quaravia.entity.ModEntities;
import com.quaravia.entity.QuaraviaEntity;
import com.quaravia.registry.ModBlocks;
import com.quaravia.registry.ModItems;
import com.quaravia.registry.ModParticles;
import com.quaravia.registry.ModSounds;
import com.quaravia.registry.ModStructures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod(QuaraviaMod.MOD_ID)
public class QuaraviaModNeoForge {

    public QuaraviaModNeoForge(IEventBus modBus) {
        // Registry, attribute, tab and spawn-placement events are mod-bus events, so they go on
        // the bus passed to the constructor.
        modBus.addListener(this::onRegister);
        modBus.addListener(this::onEntityAttributeCreation);
        modBus.addListener(this::onBuildCreativeTabs);
        modBus.addListener(this::onRegisterSpawnPlacements);
        // Tool-modification events are posted on the game bus, hence NeoForge.EVENT_BUS rather
        // than modBus.
        NeoForge.EVENT_BUS.addListener(this::onBlockToolModification);
    }

    /**
     * RegisterEvent fires once per registry, so each branch runs while its own registry is being
     * filled; events for any other registry key are ignored.
     */
    private void onRegister(RegisterEvent event) {
        if (event.getRegistryKey().equals(Registries.BLOCK)) {
            ModBlocks.register();

            // In each setFlammable call the second argument is how readily fire spreads to the
            // block and the third is how readily it burns away. Logs and wood use 5 and 5, while
            // planks, stairs, slabs, fences and gates use 5 and 20, so the plank-based blocks are
            // consumed sooner.
            FireBlock fireBlock = (FireBlock) Blocks.FIRE;
            fireBlock.setFlammable(ModBlocks.DRYTREE_LOG, 5, 5);
            fireBlock.setFlammable(ModBlocks.DRYTREE_WOOD, 5, 5);
            fireBlock.setFlammable(ModBlocks.STRIPPED_DRYTREE_LOG, 5, 5);
            fireBlock.setFlammable(ModBlocks.STRIPPED_DRYTREE_WOOD, 5, 5);
            fireBlock.setFlammable(ModBlocks.DRYTREE_PLANKS, 5, 20);
            fireBlock.setFlammable(ModBlocks.DRYTREE_STAIRS, 5, 20);
            fireBlock.setFlammable(ModBlocks.DRYTREE_SLAB, 5, 20);
            fireBlock.setFlammable(ModBlocks.DRYTREE_FENCE, 5, 20);
            fireBlock.setFlammable(ModBlocks.DRYTREE_FENCE_GATE, 5, 20);
        } else if (event.getRegistryKey().equals(Registries.ITEM)) {
            ModItems.register();
        } else if (event.getRegistryKey().equals(Registries.SOUND_EVENT)) {
            ModSounds.register();
        } else if (event.getRegistryKey().equals(Registries.ENTITY_TYPE)) {
            ModEntities.register();
        } else if (event.getRegistryKey().equals(Registries.PARTICLE_TYPE)) {
            // Two new SimpleParticleType instances are created here and handed to
            // ModParticles.register during the particle-type registry event.
            ModParticles.register(new SimpleParticleType(false), new SimpleParticleType(false));
        } else if (event.getRegistryKey().equals(Registries.STRUCTURE_TYPE)) {
            ModStructures.register();
        }
    }

    private void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Builds the attribute set from QuaraviaEntity.createQuaraviaAttributes() and binds it to
        // the QUARAVIA entity type.
        event.put(ModEntities.QUARAVIA, QuaraviaEntity.createQuaraviaAttributes().build());
    }

    /**
     * Each insertAfter places the new stack directly behind an anchor stack in the tab, and most
     * calls anchor on the mod item inserted just before. The order of calls therefore fixes the
     * displayed order, and a call must come after the one that inserts its anchor. For example,
     * the building-blocks tab gets bamboo button, then drytree log, wood, stripped log, stripped
     * wood, planks, stairs, slab, fence, gate, door, trapdoor, pressure plate and button.
     */
    private void onBuildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            // Raw meat goes after cooked chicken and cooked meat after the raw meat, keeping the
            // pair together.
            event.insertAfter(new ItemStack(Items.COOKED_CHICKEN), new ItemStack(ModItems.QUARAVIA_MEAT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.QUARAVIA_MEAT), new ItemStack(ModItems.COOKED_QUARAVIA_MEAT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.insertAfter(new ItemStack(Items.FEATHER), new ItemStack(ModItems.QUARAVIA_BEAK), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.insertAfter(new ItemStack(Items.TURTLE_HELMET), new ItemStack(ModItems.BEAK_MASK), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.insertAfter(new ItemStack(Items.BAMBOO_BUTTON), new ItemStack(ModBlocks.DRYTREE_LOG), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_LOG), new ItemStack(ModBlocks.DRYTREE_WOOD), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_WOOD), new ItemStack(ModBlocks.STRIPPED_DRYTREE_LOG), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.STRIPPED_DRYTREE_LOG), new ItemStack(ModBlocks.STRIPPED_DRYTREE_WOOD), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.STRIPPED_DRYTREE_WOOD), new ItemStack(ModBlocks.DRYTREE_PLANKS), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_PLANKS), new ItemStack(ModBlocks.DRYTREE_STAIRS), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_STAIRS), new ItemStack(ModBlocks.DRYTREE_SLAB), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_SLAB), new ItemStack(ModBlocks.DRYTREE_FENCE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_FENCE), new ItemStack(ModBlocks.DRYTREE_FENCE_GATE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_FENCE_GATE), new ItemStack(ModBlocks.DRYTREE_DOOR), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_DOOR), new ItemStack(ModBlocks.DRYTREE_TRAPDOOR), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_TRAPDOOR), new ItemStack(ModBlocks.DRYTREE_PRESSURE_PLATE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModBlocks.DRYTREE_PRESSURE_PLATE), new ItemStack(ModBlocks.DRYTREE_BUTTON), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.insertAfter(new ItemStack(Items.BAMBOO_HANGING_SIGN), new ItemStack(ModItems.DRYTREE_SIGN), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.DRYTREE_SIGN), new ItemStack(ModItems.DRYTREE_HANGING_SIGN), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The shelf anchors on the bamboo shelf rather than on the drytree signs, so it lands
            // apart from them.
            event.insertAfter(new ItemStack(Items.BAMBOO_SHELF), new ItemStack(ModBlocks.DRYTREE_SHELF), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.insertAfter(new ItemStack(Items.BAMBOO_CHEST_RAFT), new ItemStack(ModItems.DRYTREE_BOAT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.DRYTREE_BOAT), new ItemStack(ModItems.DRYTREE_CHEST_BOAT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // The spawn egg has no anchor; accept appends it to the tab's contents.
            event.accept(new ItemStack(ModItems.QUARAVIA_SPAWN_EGG), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    private void onBlockToolModification(BlockEvent.BlockToolModificationEvent event) {
        // Only axe stripping of a drytree log or drytree wood is handled; any other ability or
        // block leaves the event unchanged.
        if (event.getItemAbility() == ItemAbilities.AXE_STRIP) {
            if (event.getState().getBlock() == ModBlocks.DRYTREE_LOG) {
                // The AXIS value is copied from the original state, so a log lying along X becomes
                // a stripped log lying along X instead of the default Y axis.
                event.setFinalState(ModBlocks.STRIPPED_DRYTREE_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, event.getState().getValue(RotatedPillarBlock.AXIS)));
            } else if (event.getState().getBlock() == ModBlocks.DRYTREE_WOOD) {
                event.setFinalState(ModBlocks.STRIPPED_DRYTREE_WOOD.defaultBlockState().setValue(RotatedPillarBlock.AXIS, event.getState().getValue(RotatedPillarBlock.AXIS)));
            }
        }
    }

    private void onRegisterSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // QUARAVIA spawns on the ground at heights from the MOTION_BLOCKING_NO_LEAVES heightmap,
        // filtered by QuaraviaEntity::canSpawn. REPLACE overrides any placement already registered
        // for the type instead of combining with it.
        event.register(
                ModEntities.QUARAVIA,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                QuaraviaEntity::canSpawn,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
