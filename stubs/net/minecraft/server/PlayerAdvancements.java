// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
  private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

  public boolean award(AdvancementHolder holder, String criterion) {
    return holder.value().criteria().contains(criterion) && getOrStartProgress(holder).grantProgress(criterion);
  }

  public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
    return progress.computeIfAbsent(holder, h -> new AdvancementProgress(h.value().criteria()));
  }
}
