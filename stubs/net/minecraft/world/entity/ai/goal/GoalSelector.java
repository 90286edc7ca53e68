// Stand-in: runs goals by priority; a running goal holds its flags from later ones.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
  private final List<Entry> entries = new ArrayList<>();
  public void addGoal(int priority, Goal goal) {
    entries.add(new Entry(priority, goal));
    entries.sort(Comparator.comparingInt(entry -> entry.priority));
  }
  public void tick() {
    for (Entry entry : entries) {
      boolean blocked = entries.stream().anyMatch(other -> other.running && other.priority < entry.priority && !Collections.disjoint(other.goal.getFlags(), entry.goal.getFlags()));
      boolean run = !blocked && (entry.running ? entry.goal.canContinueToUse() : entry.goal.canUse());
      if (run && !entry.running) entry.goal.start();
      if (!run && entry.running) entry.goal.stop();
      entry.running = run;
      if (run) entry.goal.tick();
    }
  }
  private static class Entry {
    final int priority;
    final Goal goal;
    boolean running;
    Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
  }
}
