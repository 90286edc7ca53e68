// Stand-in
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
  public static final Item AIR = item("air");
  public static final Item WHEAT_SEEDS = item("wheat_seeds");
  public static final Item COOKED_CHICKEN = item("cooked_chicken");
  public static final Item FEATHER = item("feather");
  public static final Item TURTLE_HELMET = item("turtle_helmet");
  public static final Item BAMBOO_BUTTON = item("bamboo_button");
  public static final Item BAMBOO_HANGING_SIGN = item("bamboo_hanging_sign");
  public static final Item BAMBOO_SHELF = item("bamboo_shelf");
  public static final Item BAMBOO_CHEST_RAFT = item("bamboo_chest_raft");
  private static Item item(String name) {
    // Every entry is a plain Item, unlike the game's block, boat and armor items.
    return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name), new Item(new Item.Properties()));
  }
}
