/*
 * Registers the mod's items into the built-in item registry when the class first loads, using the
 * same pattern as the blocks: make the key, set it on the properties, then build the item. Food,
 * the mask, signs, boats and the spawn egg are fields. The remaining drytree blocks get plain
 * block items from a static loop that runs after every field above it. Reading ModBlocks and
 * ModEntities fields loads those classes first.
 */
package com.quaravia.registry;

import com.quaravia.QuaraviaMod;
import com.quaravia.entity.ModEntities;
import com.quaravia.item.BeakMaskItem;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class ModItems {

    /**
     * Nutrition 2 and saturation 1.2 raw, or 6 and 7.2 cooked; false means neither can be eaten on
     * a full hunger bar.
     */
    public static final Item QUARAVIA_MEAT = register("quaravia_meat", Item::new, new Item.Properties().food(new FoodProperties(2, 1.2f, false)));
    public static final Item COOKED_QUARAVIA_MEAT = register("cooked_quaravia_meat", Item::new, new Item.Properties().food(new FoodProperties(6, 7.2f, false)));
    public static final Item QUARAVIA_BEAK = register("quaravia_beak", Item::new, new Item.Properties());
    /**
     * Stacks to one and is worn in the head slot.
     */
    public static final Item BEAK_MASK = register("beak_mask", BeakMaskItem::new,
        new Item.Properties().stacksTo(1).equippable(EquipmentSlot.HEAD));
    // Each sign item places its sign, or the wall form against a wall.
    public static final Item DRYTREE_SIGN = register("drytree_sign",
        properties -> new SignItem(ModBlocks.DRYTREE_SIGN, ModBlocks.DRYTREE_WALL_SIGN, properties),
        new Item.Properties().stacksTo(16));
    /**
     * Like the plain sign, but placing either a ceiling-hanging or a wall-hanging block.
     */
    public static final Item DRYTREE_HANGING_SIGN = register("drytree_hanging_sign",
        properties -> new HangingSignItem(ModBlocks.DRYTREE_HANGING_SIGN, ModBlocks.DRYTREE_WALL_HANGING_SIGN, properties),
        new Item.Properties().stacksTo(16));
    /**
     * Each boat item stacks to one and spawns its own entity type from ModEntities.
     */
    public static final Item DRYTREE_BOAT = register("drytree_boat",
        properties -> new BoatItem(ModEntities.DRYTREE_BOAT, properties), new Item.Properties().stacksTo(1));
    public static final Item DRYTREE_CHEST_BOAT = register("drytree_chest_boat",
        properties -> new BoatItem(ModEntities.DRYTREE_CHEST_BOAT, properties), new Item.Properties().stacksTo(1));
    public static final Item QUARAVIA_SPAWN_EGG = register("quaravia_spawn_egg",
        properties -> new SpawnEggItem(ModEntities.QUARAVIA, properties), new Item.Properties());

    // Every other drytree block gets its block item under the block's id.
    static {
        for (Block block : List.of(ModBlocks.DRYTREE_LOG, ModBlocks.DRYTREE_WOOD, ModBlocks.STRIPPED_DRYTREE_LOG,
                ModBlocks.STRIPPED_DRYTREE_WOOD, ModBlocks.DRYTREE_PLANKS, ModBlocks.DRYTREE_STAIRS, ModBlocks.DRYTREE_SLAB,
                ModBlocks.DRYTREE_FENCE, ModBlocks.DRYTREE_FENCE_GATE, ModBlocks.DRYTREE_DOOR, ModBlocks.DRYTREE_TRAPDOOR,
                ModBlocks.DRYTREE_PRESSURE_PLATE, ModBlocks.DRYTREE_BUTTON, ModBlocks.DRYTREE_SHELF)) {
            // The item reuses the block's registry path, so quaravia:drytree_log gets the item
            // quaravia:drytree_log; these items are kept only in the registry, not in fields.
            register(BuiltInRegistries.BLOCK.getKey(block).getPath(), properties -> new BlockItem(block, properties),
                new Item.Properties());
        }
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, name));
        // The same pattern as the block helper: the id must be on the properties before the item
        // is built.
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }

    /** Empty: calling it loads the class, which runs the registrations above. */
    public static void register() {}
}
