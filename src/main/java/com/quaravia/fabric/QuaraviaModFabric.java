package com.quaravia.fabric;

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
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1802;
import net.minecraft.class_1972;
import net.minecraft.class_2902;
import net.minecraft.class_7706;
import net.minecraft.class_9169;

public class QuaraviaModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Shared setup runs first, before any of the Fabric-only registrations below use the
        // ModEntities, ModBlocks or ModItems fields.
        QuaraviaMod.init();

        // Two separate simple() instances are passed, so each particle registered by ModParticles
        // gets its own type object instead of sharing one.
        ModParticles.register(FabricParticleTypes.simple(), FabricParticleTypes.simple());

        // Without default attributes, a living entity type cannot be built, so spawning a QUARAVIA
        // would fail.
        FabricDefaultAttributeRegistry.register(ModEntities.QUARAVIA, QuaraviaEntity.createQuaraviaAttributes());

        // Each pair maps an unstripped block to its stripped form for axe use. Stripped blocks
        // have no entry of their own, so they cannot be stripped again.
        StrippableBlockRegistry.register(ModBlocks.DRYTREE_LOG, ModBlocks.STRIPPED_DRYTREE_LOG);
        StrippableBlockRegistry.register(ModBlocks.DRYTREE_WOOD, ModBlocks.STRIPPED_DRYTREE_WOOD);

        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        // The arguments are burn chance, then spread chance. Log-like blocks use 5/5, while
        // plank-based pieces use 5/20 and so catch fire from neighbours more readily. Door,
        // trapdoor, button, pressure plate and shelf are not listed, so fire does not treat them
        // as flammable.
        flammable.add(ModBlocks.DRYTREE_LOG, 5, 5);
        flammable.add(ModBlocks.DRYTREE_WOOD, 5, 5);
        flammable.add(ModBlocks.STRIPPED_DRYTREE_LOG, 5, 5);
        flammable.add(ModBlocks.STRIPPED_DRYTREE_WOOD, 5, 5);
        flammable.add(ModBlocks.DRYTREE_PLANKS, 5, 20);
        flammable.add(ModBlocks.DRYTREE_STAIRS, 5, 20);
        flammable.add(ModBlocks.DRYTREE_SLAB, 5, 20);
        flammable.add(ModBlocks.DRYTREE_FENCE, 5, 20);
        flammable.add(ModBlocks.DRYTREE_FENCE_GATE, 5, 20);

        // addAfter inserts right behind the anchor item in that tab, in the order given. If the
        // anchor is absent from the tab, the new entries are not placed after it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            entries.addAfter(class_1802.field_8544,
                ModItems.QUARAVIA_MEAT, ModItems.COOKED_QUARAVIA_MEAT);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.addAfter(class_1802.field_8153,
                ModItems.QUARAVIA_BEAK);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.addAfter(class_1802.field_8090,
                ModItems.BEAK_MASK);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            // These nine blocks are added as the item form of each block. Their order here is the
            // order they show in the tab.
            entries.addAfter(class_1802.field_40223,
                    ModBlocks.DRYTREE_LOG.method_8389(),
                    ModBlocks.DRYTREE_WOOD.method_8389(),
                    ModBlocks.STRIPPED_DRYTREE_LOG.method_8389(),
                    ModBlocks.STRIPPED_DRYTREE_WOOD.method_8389(),
                    ModBlocks.DRYTREE_PLANKS.method_8389(),
                    ModBlocks.DRYTREE_STAIRS.method_8389(),
                    ModBlocks.DRYTREE_SLAB.method_8389(),
                    ModBlocks.DRYTREE_FENCE.method_8389(),
                    ModBlocks.DRYTREE_FENCE_GATE.method_8389(),
                    ModBlocks.DRYTREE_DOOR.method_8389(),
                    ModBlocks.DRYTREE_TRAPDOOR.method_8389(),
                    ModBlocks.DRYTREE_PRESSURE_PLATE.method_8389(),
                    ModBlocks.DRYTREE_BUTTON.method_8389());
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.addAfter(class_1802.field_40236,
                    ModItems.DRYTREE_SIGN,
                    ModItems.DRYTREE_HANGING_SIGN);
            // The shelf goes after a different anchor from the signs, so it sits apart from them
            // in the same tab.
            entries.addAfter(class_1802.field_61320, ModBlocks.DRYTREE_SHELF.method_8389());
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(class_1802.field_40225,
                    ModItems.DRYTREE_BOAT,
                    ModItems.DRYTREE_CHEST_BOAT);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            // method_45421 adds the egg without an anchor, unlike the addAfter calls above.
            entries.method_45421(ModItems.QUARAVIA_SPAWN_EGG);
        });

        // Natural spawns in the selected biomes
        BiomeModifications.addSpawn(
            BiomeSelectors.includeByKey(class_1972.field_9417, class_1972.field_35118),
            class_1311.field_6294,
            ModEntities.QUARAVIA,
            20,
            1,
            2
        );

        // Register spawn placement rules for naturally spawned Quaravia
        class_1317.method_20637(ModEntities.QUARAVIA,
            class_9169.field_48745,
            class_2902.class_2903.field_13203,
                QuaraviaEntity::canSpawn);
    }
}
