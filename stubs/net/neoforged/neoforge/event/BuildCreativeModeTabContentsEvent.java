// Stand-in
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class BuildCreativeModeTabContentsEvent extends Event {
  private final ResourceKey<CreativeModeTab> tabKey;
  private final List<ItemStack> entries;
  public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) { this.tabKey = tabKey; this.entries = entries; }
  public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
  /**
   * Visibility is ignored, while NeoForge uses it to choose the tab, the search tab or both.
   */
  public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(stack); }
  public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
    int index = entries.stream().map(ItemStack::getItem).toList().indexOf(existing.getItem());
    if (index < 0) throw new IllegalArgumentException("The tab does not hold the anchor");
    entries.add(index + 1, stack);
  }
}
