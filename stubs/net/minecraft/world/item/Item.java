// Stand-in
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  public Item(Properties properties) {}
  public Item asItem() { return this; }
  public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
  /**
   * Each setter ignores its value, while the game stores every setting.
   */
  public static class Properties {
    public Properties setId(ResourceKey<Item> id) { return this; }
    public Properties food(FoodProperties food) { return this; }
    public Properties stacksTo(int maxStackSize) { return this; }
    public Properties equippable(EquipmentSlot slot) { return this; }
  }
}
