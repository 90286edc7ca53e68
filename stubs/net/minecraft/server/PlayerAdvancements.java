// Stand-in
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
public class PlayerAdvancements {
  private final Set<String> awarded = new HashSet<>();
  public boolean award(AdvancementHolder holder, String criterion) { return holder.value().criteria().contains(criterion) && awarded.add(holder.id() + " " + criterion); }
}
