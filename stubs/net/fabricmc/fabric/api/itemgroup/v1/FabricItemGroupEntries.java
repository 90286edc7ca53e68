// Stand-in
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class FabricItemGroupEntries {
  /**
   * One list only; Fabric fills separate display and search-tab stacks.
   */
  private final List<ItemStack> entries;
  public FabricItemGroupEntries(List<ItemStack> entries) { this.entries = entries; }
  public void accept(ItemLike item) { entries.add(new ItemStack(item)); }
  public void addAfter(ItemLike anchor, ItemLike... items) {
    int index = entries.stream().map(ItemStack::getItem).toList().indexOf(anchor.asItem());
    entries.addAll(index < 0 ? entries.size() : index + 1, Arrays.stream(items).map(ItemStack::new).toList());
  }
}
