/*
 * Registers the drytree wood family into the built-in block registry under the mod namespace when
 * the class first loads. Each field goes through register, which builds the key, sets it on the
 * properties and then calls the block factory. Static fields are set up in the order they are
 * written, so the set and wood type come before the blocks that take them, and the planks come
 * before the stairs that read their default state.
 */
package com.quaravia.registry;

import com.quaravia.QuaraviaMod;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.*;

public class ModBlocks {

    // The signs, door, trapdoor, gate, plate and button share this set and wood type.
    public static final BlockSetType DRYTREE_SET = BlockSetType.register(new BlockSetType("quaravia:drytree"));
    /**
     * The wood type uses the same name as the set, and the signs and the fence gate take it.
     */
    public static final WoodType DRYTREE_WOOD_TYPE = WoodType.register(new WoodType("quaravia:drytree", DRYTREE_SET));

    // Logs and wood are pillar blocks, so their axis survives stripping.
    public static final Block DRYTREE_LOG = register("drytree_log", RotatedPillarBlock::new, wood());
    public static final Block DRYTREE_WOOD = register("drytree_wood", RotatedPillarBlock::new, wood());
    public static final Block STRIPPED_DRYTREE_LOG = register("stripped_drytree_log", RotatedPillarBlock::new, wood());
    public static final Block STRIPPED_DRYTREE_WOOD = register("stripped_drytree_wood", RotatedPillarBlock::new, wood());
    /**
     * Must stay above the stairs: a field declared later would still be null when the stairs read
     * it.
     */
    public static final Block DRYTREE_PLANKS = register("drytree_planks", Block::new, wood());
    public static final Block DRYTREE_STAIRS = register("drytree_stairs",
        properties -> new StairBlock(DRYTREE_PLANKS.defaultBlockState(), properties), wood());
    public static final Block DRYTREE_SLAB = register("drytree_slab", SlabBlock::new, wood());
    public static final Block DRYTREE_FENCE = register("drytree_fence", FenceBlock::new, wood());
    public static final Block DRYTREE_FENCE_GATE = register("drytree_fence_gate",
        properties -> new FenceGateBlock(DRYTREE_WOOD_TYPE, properties), wood());
    public static final Block DRYTREE_DOOR = register("drytree_door",
        properties -> new DoorBlock(DRYTREE_SET, properties), wood().noOcclusion());
    public static final Block DRYTREE_TRAPDOOR = register("drytree_trapdoor",
        properties -> new TrapDoorBlock(DRYTREE_SET, properties), wood().noOcclusion());
    public static final Block DRYTREE_PRESSURE_PLATE = register("drytree_pressure_plate",
        properties -> new PressurePlateBlock(DRYTREE_SET, properties), wood().noCollision());
    public static final Block DRYTREE_BUTTON = register("drytree_button",
        properties -> new ButtonBlock(DRYTREE_SET, 30, properties), wood().noCollision());
    /**
     * Shelves take only properties, with no set or wood type.
     */
    public static final Block DRYTREE_SHELF = register("drytree_shelf", ShelfBlock::new, wood());
    public static final Block DRYTREE_SIGN = register("drytree_sign",
        properties -> new StandingSignBlock(DRYTREE_WOOD_TYPE, properties), wood().noCollision());
    public static final Block DRYTREE_WALL_SIGN = register("drytree_wall_sign",
        properties -> new WallSignBlock(DRYTREE_WOOD_TYPE, properties), wood().noCollision());
    public static final Block DRYTREE_HANGING_SIGN = register("drytree_hanging_sign",
        properties -> new CeilingHangingSignBlock(DRYTREE_WOOD_TYPE, properties), wood().noCollision());
    public static final Block DRYTREE_WALL_HANGING_SIGN = register("drytree_wall_hanging_sign",
        properties -> new WallHangingSignBlock(DRYTREE_WOOD_TYPE, properties), wood().noCollision());

    /**
     * A new Properties object is built on each call, so calls such as noOcclusion or noCollision
     * on one block do not affect the others; strength 2.0 sets both hardness and blast resistance.
     */
    private static BlockBehaviour.Properties wood() {
        return BlockBehaviour.Properties.of().strength(2.0f);
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory,
            BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, name));
        // The id is set on the properties before the factory runs, because the block reads its id
        // from them when it is built.
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    /** Empty: calling it loads the class, which runs the registrations above. */
    public static void register() {}
}
