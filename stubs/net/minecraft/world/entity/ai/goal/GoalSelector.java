// Minecraft stand-in: runs goals by priority; a running goal keeps its flags until a lower priority number needs one.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final List<Entry> entries = new ArrayList<>();

  public void addGoal(int priority, Goal goal) {
    entries.add(new Entry(priority, goal));
    entries.sort(Comparator.comparingInt(entry -> entry.priority));
  }

  public void tick() {
    entries.stream().filter(entry -> entry.running && !entry.goal.canContinueToUse()).forEach(Entry::stop);
    for (Entry entry : entries) {
      if (entry.running || entries.stream().anyMatch(other -> other.running && other.priority <= entry.priority && other.shares(entry)) || !entry.goal.canUse()) continue;
      entries.stream().filter(other -> other.running && other.shares(entry)).forEach(Entry::stop);
      entry.running = true;
      entry.goal.start();
    }
    entries.stream().filter(entry -> entry.running).forEach(entry -> entry.goal.tick());
  }

  private static class Entry {
    final int priority;
    final Goal goal;
    boolean running;

    Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    boolean shares(Entry other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }
    void stop() { running = false; goal.stop(); }
  }
}
