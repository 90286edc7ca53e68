// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
  private final Set<String> criteria;
  private final Set<String> done = new HashSet<>();

  public AdvancementProgress(Set<String> criteria) { this.criteria = criteria; }
  public boolean grantProgress(String criterion) { return done.add(criterion); }
  public boolean isDone() { return done.containsAll(criteria); }
}
